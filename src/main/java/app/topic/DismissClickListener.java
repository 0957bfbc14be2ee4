/*
 * Dismisses its dialog on click; type 0, type 1 and any other value each reach a branch that calls
 * dismiss on the same stored dialog.
 */
package app.topic;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The dialog this listener closes, set once at construction.
     */
    public final ViewBindingDialogFragment dialog;

    @Override public final void onClick(View it) {
        switch (type) {
            case 0: {
                ViewBindingDialogFragment dialog = this.dialog;
                dialog.dismiss();
            }
            return;
            case 1: {
                ViewBindingDialogFragment dialog = this.dialog;
                dialog.dismiss();
            }
            return;
            default: {
                ViewBindingDialogFragment dialog = this.dialog;
                dialog.dismiss();
            }
            return;
        }
    }

    public DismissClickListener(ViewBindingDialogFragment viewBindingDialogFragment, int type) {
        this.type = type;
        this.dialog = viewBindingDialogFragment;
    }
}
