/*
 * Click handler for one colour swatch in the page style dialog. It writes the swatch's colour into
 * the current reader style, either as the text colour or as the background, and saves the style
 * through the reader settings. In dark mode it first dismisses the dialog.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import a5.ReaderStyle;
import app.usercenter.ThemeManager;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.NiceDialogFragment;
import app.reader.ReaderSettings;

public final class ColorApplyListener implements View.OnClickListener {
    public final PageStyleDialog owner;
    /**
     * True for text-colour swatches; false makes the click set both bgColor and customBgColor to
     * the same value.
     */
    public final boolean isTextColor;
    public final String color;

	@Override
	public final void onClick(View it) {
		PageStyleDialog pageStyleDialog = owner;
		boolean isTextColor = this.isTextColor;
		String colorName = color;
		Intrinsics.checkNotNullParameter((Object)pageStyleDialog, (String)"this$0");
		Intrinsics.checkNotNullParameter((Object)colorName, (String)"$color");
		ThemeManager.INSTANCE.getClass();

		// Dismissal happens only in dark mode, and the dialog field must have been set by then or
		// the access throws.
		if (ThemeManager.darkMode){
			NiceDialogFragment dialog = pageStyleDialog.dialog;
			if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
			dialog.dismiss();
		}

		ReaderStyle pageStyle = ReaderStyle.current();
		if (isTextColor){
			pageStyle.textColor  = colorName;
		} else {
			pageStyle.bgColor  = colorName;
			pageStyle.customBgColor = colorName;
		}
        // Runs after any dismissal, so the style change is saved whether or not the dialog was
        // closed.
        ReaderSettings.INSTANCE.setPageStyle(pageStyle);
	}

	public ColorApplyListener(PageStyleDialog owner, boolean isTextColor, String color) {
        this.owner = owner;
        this.isTextColor = isTextColor;
        this.color = color;
    }

}
