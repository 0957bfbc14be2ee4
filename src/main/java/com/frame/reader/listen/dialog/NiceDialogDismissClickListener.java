/*
 * Dismisses the dialog passed at construction when its view is clicked. Codes 0, 1 and every other
 * code all end in a dismiss call, so the code chosen does not change what a click does.
 */
package com.frame.reader.listen.dialog;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;
import com.mileno.book.common.usercenter.ShowRulesDialogInit;

public final class NiceDialogDismissClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * The fragment every branch closes; a null here makes each click throw.
     */
    public final ViewBindingDialogFragment dialog;

    public NiceDialogDismissClickListener(ViewBindingDialogFragment dialog, int action) {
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
                ViewBindingDialogFragment baseNiceDialog = dialog;
                ShowRulesDialogInit showRulesDialogInit = ShowRulesDialogInit.INSTANCE;
                baseNiceDialog.dismiss();
                break;
        }
    }
}
