/*
 * Click handler for one action-sheet entry: it closes the bottom dialog, then hands the item to
 * the item's callback if one is set.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissItemClickListener implements View.OnClickListener {
    public final BaseBottomDialog dialog;
    public final ActionSheetBuilder.ActionItem item;

    @Override
    public final void onClick(View view) {
        BaseBottomDialog dialog = this.dialog;
        ActionSheetBuilder.ActionItem item = this.item;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Dismissal is requested before the callback runs, so the callback always sees the dialog
        // already told to close.
        dialog.dismiss();
        Function1 function1 = item.callback;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

    public DismissItemClickListener(BaseBottomDialog dialog, ActionSheetBuilder.ActionItem item) {
        this.dialog = dialog;
        this.item = item;
    }
}
