/*
 * Closes the dialog passed to the constructor on each click of its view. The switch on kind has
 * three branches, for 0, for 1 and for any other code, and each one does the same single dismiss
 * call.
 */
package com.frame.reader.listen.dialog;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewBindingDialogFragment dialog;

    public DialogDismissClickListener(ViewBindingDialogFragment dialog, int action) {
        this.kind = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
