/*
 * Dismisses the captured dialog on click. Both mode branches run the same null check, with the
 * same reported name, and the same dismiss, so mode does not change what a click does.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewBindingDialogFragment dialog;

    /**
     * Any int is accepted for mode; 0 and every other value lead to the same dismiss.
     */
    public DismissClickListener(ViewBindingDialogFragment viewBindingDialogFragment, int mode) {
        this.mode = mode;
        this.dialog = viewBindingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ViewBindingDialogFragment $dialog = this.dialog;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                $dialog.dismiss();
                return;
            default:
                ViewBindingDialogFragment otherDialog = this.dialog;
                Intrinsics.checkNotNullParameter(otherDialog, "$dialog");
                otherDialog.dismiss();
                return;
        }
    }
}
