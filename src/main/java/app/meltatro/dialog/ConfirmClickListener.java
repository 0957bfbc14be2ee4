/*
 * Adapts a Kotlin no-argument callback to a dialog button listener. Any click runs the stored
 * callback, and the dialog and button index are ignored.
 */
package app.meltatro.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0 onConfirm;

    public ConfirmClickListener(Function0 function0) {
        this.onConfirm = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 onConfirm = this.onConfirm;
        // There is no null check, so a null callback makes every click throw a
        // NullPointerException.
        onConfirm.invoke();
    }
}
