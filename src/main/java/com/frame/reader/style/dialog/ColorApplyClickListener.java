/*
 * Applies a tapped preset color to the reader's page style. It takes a composed style from
 * PageStyle and writes the color either as the font color or as both background colors. It then
 * hands the result to ReaderSettings. The controller, the text-or-background choice and the color
 * string are all fixed when the listener is built.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.reader.style.PageStyle;
import app.reader.ReaderSettings;
import app.settings2.ThemeManager;

public final class ColorApplyClickListener implements View.OnClickListener {
    public final ReaderStyleOptionsController controller;
    /**
     * true writes the font color; false writes both the page and the chapter background.
     */
    public final boolean isText;
    public final String color;

    public ColorApplyClickListener(ReaderStyleOptionsController readerStyleOptionsController, boolean isText, String str) {
        this.controller = readerStyleOptionsController;
        this.isText = isText;
        this.color = str;
    }

    @Override
    public final void onClick(View view) {
        ReaderStyleOptionsController this$0 = this.controller;
        boolean $isText = this.isText;
        String $color = this.color;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($color, "$color");
        // The dialog closes only in dark mode (as the style dialog's VIP action does); otherwise it
        // stays open for further picks. In dark mode with dialog null, an exception is thrown.
        if (ThemeManager.darkMode) {
            ViewBindingDialogFragment viewBindingDialogFragment = this$0.dialog;
            if (viewBindingDialogFragment != null) {
                viewBindingDialogFragment.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
        PageStyle pageStyle = PageStyle.NONE;
        // The edits below change only this style object; they take effect in settings through the
        // setPageStyle call at the end.
        PageStyle style = PageStyle.composedStyle();
        if ($isText) {
            style.setFontColor($color);
        } else {
            // Background picks set the page and the chapter background together, so the two stay
            // the same color.
            style.setBgColor($color);
            style.setChapterBgColor($color);
        }
        // The style is handed over after any dark-mode dismiss, so a single tap both closes the
        // dialog and changes the style.
        ReaderSettings.INSTANCE.setPageStyle(style);
    }
}
