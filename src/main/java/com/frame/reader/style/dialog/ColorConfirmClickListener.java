/*
 * Confirms the color picker that has a reset option. It closes the dialog and passes the callback
 * two values: the color tagged on the value text, and the style list's current selected index. A
 * custom pick normally arrives as (color, -1), because the change listener resets the index. If no
 * color change has tagged the view, the callback gets null along with whatever index is selected.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;
import databinding.ColorPickerWithResetBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ColorConfirmClickListener implements View.OnClickListener {
    public final ViewBindingDialogFragment dialog;
    public final ColorPickerWithResetBinding binding;
    public final Function2 callback;
    public final StyleListPresenter owner;

    public ColorConfirmClickListener(ViewBindingDialogFragment viewBindingDialogFragment, ColorPickerWithResetBinding colorPickerDialogBinding, Function2 function2, StyleListPresenter styleListPresenter) {
        this.dialog = viewBindingDialogFragment;
        this.binding = colorPickerDialogBinding;
        this.callback = function2;
        this.owner = styleListPresenter;
    }

    @Override
    public final void onClick(View view) {
        ViewBindingDialogFragment $dialog = this.dialog;
        ColorPickerWithResetBinding $binding = this.binding;
        Function2 $callback = this.callback;
        StyleListPresenter this$0 = this.owner;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The dismiss comes first, so the tag and the index are read after the dialog has started
        // closing.
        $dialog.dismiss();
        // view tag id that holds the picked color
        Object value = $binding.valueText.getTag(2131296682);
        Integer color;
        // A missing tag or any non-Integer tag becomes null, so the callback can tell "no picked
        // color" apart from a real color value.
        if (value instanceof Integer) {
            color = (Integer) value;
        } else {
            color = null;
        }
        $callback.invoke(color, Integer.valueOf(this$0.selectedIndex));
    }
}
