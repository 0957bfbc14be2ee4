/*
 * Adapts a Kotlin no-argument callback to a dialog button listener. Any click runs the callback,
 * even though the field is named onCancel.
 */
package app.meltatro.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final Function0 onCancel;

    public DismissClickListener(Function0 function0) {
        this.onCancel = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 onCancel = this.onCancel;
        // There is no null check, so a null callback makes every click throw a
        // NullPointerException.
        onCancel.invoke();
    }
}
