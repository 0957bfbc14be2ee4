/*
 * Closes the captured dialog when clicked. Both branches null-check the dialog and dismiss it.
 * Mode only changes the parameter name that appears in the null-check failure message.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewBindingDialogFragment dialog;

    public DismissDialogClickListener(ViewBindingDialogFragment viewBindingDialogFragment, int mode) {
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
                // Any non-zero mode lands here; the result is the same dismiss as mode 0.
                ViewBindingDialogFragment $baseNiceDialog = this.dialog;
                Intrinsics.checkNotNullParameter($baseNiceDialog, "$baseNiceDialog");
                $baseNiceDialog.dismiss();
                return;
        }
    }
}
