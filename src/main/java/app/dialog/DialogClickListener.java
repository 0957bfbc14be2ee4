/*
 * Click listener with two actions chosen by type: 0 dismisses a bottom sheet and runs the action
 * item's callback, and any other value applies a preset color string to a color picker dialog.
 * first and second hold the captured values whose classes depend on type, so a wrong pairing fails
 * with ClassCastException on click.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;

import app.ui.binding.ColorPickerDialogBinding;

import com.frame.reader.style.dialog.BindingHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public DialogClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseBottomDialog dialog = (BaseBottomDialog) this.first;
                ActionSheetBuilder.ActionItem item = (ActionSheetBuilder.ActionItem) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(item, "$item");
                dialog.dismiss();
                Function1 function1 = item.callback;
                if (function1 != null) {
                    function1.invoke(item);
                    return;
                }
                return;
            default:
                String color = (String) this.first;
                BindingHolder this$0 = (BindingHolder) this.second;
                Intrinsics.checkNotNullParameter(color, "$color");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for a string it does not know, before either panel is
                // touched.
                int parseColor = Color.parseColor(color);
                // viewBinding must be set before the click, otherwise
                // UninitializedPropertyAccessException is thrown; the old-color panel is updated
                // first, then the picker, which is called with true as its second argument.
                ColorPickerDialogBinding colorPickerDialogBinding = this$0.viewBinding;
                if (colorPickerDialogBinding != null) {
                    colorPickerDialogBinding.oldColorPanel.setColor(parseColor);
                    ColorPickerDialogBinding colorPickerDialogBinding2 = this$0.viewBinding;
                    if (colorPickerDialogBinding2 != null) {
                        colorPickerDialogBinding2.colorPicker.setColor(parseColor, true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
        }
    }
}
