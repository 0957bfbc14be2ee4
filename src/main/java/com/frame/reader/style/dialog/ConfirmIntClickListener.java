/*
 * Confirms a plain color picker dialog. It dismisses the dialog, reads the color stored as a tag
 * on the value text, and passes a single int to the callback. When no Integer tag is present, it
 * falls back to the default given at construction, so unlike the variant with a reset option the
 * callback never receives null.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;
import app.binding.ColorPickerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmIntClickListener implements View.OnClickListener {
    public final ViewBindingDialogFragment dialog;
    public final ColorPickerBinding binding;
    public final Function1 callback;
    /**
     * Used only when the tag holds no Integer; for example, confirming before any color change
     * with defaultColor -1 passes -1.
     */
    public final int defaultColor;

    public ConfirmIntClickListener(ViewBindingDialogFragment viewBindingDialogFragment, ColorPickerBinding colorPickerBinding, Function1 function1, int defaultColor) {
        this.dialog = viewBindingDialogFragment;
        this.binding = colorPickerBinding;
        this.callback = function1;
        this.defaultColor = defaultColor;
    }

    @Override
    public final void onClick(View view) {
        ViewBindingDialogFragment $dialog = this.dialog;
        ColorPickerBinding $binding = this.binding;
        Function1 $callback = this.callback;
        int $defaultColor = this.defaultColor;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        $dialog.dismiss();
        // view tag id that holds the picked color
        Object value = $binding.valueText.getTag(2131296682);
        Integer color;
        if (value instanceof Integer) {
            color = (Integer) value;
        } else {
            color = null;
        }
        // Trace: an Integer tag of 5 passes 5, and an absent tag passes defaultColor.
        $callback.invoke((color != null ? color.intValue() : $defaultColor));
    }
}
