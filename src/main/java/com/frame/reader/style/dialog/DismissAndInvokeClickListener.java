/*
 * Closes a dialog and then runs a follow-up action. The mode decides how strictly the action is
 * treated. Mode 0 requires a non-null action and always runs it. Any other mode accepts a null
 * action and then only dismisses. In both cases the dismiss comes first, so the action runs with
 * the dialog already closing.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import app.dialog.ViewBindingDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAndInvokeClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewBindingDialogFragment dialog;
    public final Function0 action;

    public DismissAndInvokeClickListener(ViewBindingDialogFragment viewBindingDialogFragment, Function0 function0, int mode) {
        this.mode = mode;
        this.dialog = viewBindingDialogFragment;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ViewBindingDialogFragment $dialog = this.dialog;
                Function0 $onSelectPic = this.action;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                // In mode 0 a null action throws here, before the dialog is dismissed.
                Intrinsics.checkNotNullParameter($onSelectPic, "$onSelectPic");
                $dialog.dismiss();
                $onSelectPic.invoke();
                return;
            default:
                ViewBindingDialogFragment $baseNiceDialog = this.dialog;
                Function0 $onSelectStyle = this.action;
                Intrinsics.checkNotNullParameter($baseNiceDialog, "$baseNiceDialog");
                $baseNiceDialog.dismiss();
                // Other modes accept null, so the same listener can serve a button that has no
                // follow-up.
                if ($onSelectStyle != null) {
                    $onSelectStyle.invoke();
                    return;
                }
                return;
        }
    }
}
