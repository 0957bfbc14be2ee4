/*
 * Closes a NiceDialogFragment on a cancel tap, then passes the DialogItem's type and
 * LogEvent.Cancel to the given two-argument callback.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function2;

import app.log.LogEvent;

import app.dialog.NiceDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final NiceDialogFragment dialog;
    public final Function2 callback;
    public final DialogItem item;

    public CancelClickListener(NiceDialogFragment niceDialogFragment, Function2 function2, DialogItem dialogItem) {
        this.dialog = niceDialogFragment;
        this.callback = function2;
        this.item = dialogItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NiceDialogFragment niceDialogFragment = this.dialog;
        Function2 function2 = this.callback;
        DialogItem dialogItem = this.item;
        // Each captured value is checked, and a null one throws NullPointerException before the
        // dialog is touched.
        Intrinsics.checkNotNullParameter(niceDialogFragment, "$dialog");
        Intrinsics.checkNotNullParameter(function2, "$callback");
        Intrinsics.checkNotNullParameter(dialogItem, "this$0");
        // The dialog is dismissed before the callback runs, so the callback is invoked after the
        // close has been requested.
        niceDialogFragment.dismiss();
        function2.invoke(dialogItem.getType(), LogEvent.Cancel.INSTANCE);
    }
}
