/*
 * Click handler for one list dialog row: it closes the dialog, then reports the row's position to
 * the dialog's item click listener.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ListDialog dialog;
    public final int position;

    public DismissClickListener(ListDialog dialog, int i) {
        this.dialog = dialog;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListDialog listDialog = this.dialog;
        int i = this.position;
        Intrinsics.checkNotNullParameter(listDialog, "this$0");
        // Dismissal happens first, so the listener runs after the dialog is closed; with no
        // listener set, the click only closes it.
        listDialog.dismiss();
        DialogInterface.OnClickListener onClickListener = listDialog.itemClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(listDialog, i);
        }
    }
}
