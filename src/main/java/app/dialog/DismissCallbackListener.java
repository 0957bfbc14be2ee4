/*
 * Forwards a dialog dismissal to an optional callback, passing the owning NiceDialogFragment
 * rather than the DialogInterface it was given.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function1 dismissCallback;
    public final NiceDialogFragment fragment;

    public DismissCallbackListener(Function1 function1, NiceDialogFragment niceDialogFragment) {
        this.dismissCallback = function1;
        this.fragment = niceDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function1 function1 = this.dismissCallback;
        NiceDialogFragment this$0 = this.fragment;
        // The fragment must be non-null even when no callback is set; a null callback turns the
        // dismissal into a no-op.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (function1 != null) {
            function1.invoke(this$0);
        }
    }
}
