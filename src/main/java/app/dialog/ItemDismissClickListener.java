/*
 * Handles a tap on an action-sheet entry by closing its bottom dialog and then passing the entry
 * to its optional callback, the same steps as type 0 of the dispatching listeners in this package.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDismissClickListener implements View.OnClickListener {
    public final BaseBottomDialog dialog;
    public final ActionSheetBuilder.ActionItem item;

    @Override
    public final void onClick(View view) {
        BaseBottomDialog dialog = this.dialog;
        ActionSheetBuilder.ActionItem item = this.item;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(item, "$item");
        dialog.dismiss();
        // A null callback is allowed and means the tap only closes the dialog.
        Function1 function1 = item.callback;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

    public ItemDismissClickListener(BaseBottomDialog dialog, ActionSheetBuilder.ActionItem item) {
        this.dialog = dialog;
        this.item = item;
    }
}
