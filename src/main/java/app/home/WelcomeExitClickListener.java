/*
 * Dialog button listener that closes the welcome flow: it dismisses the clicked dialog, then the
 * captured NiceDialogFragment, then finishes the welcome activity. Both captured references are
 * null-checked on each click and throw if missing.
 */
package app.home;

import android.app.Activity;
import android.content.DialogInterface;

import app.dialog.NiceDialogFragment;

import com.mileno.book.common.home.ActivityWelcome;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeExitClickListener implements DialogInterface.OnClickListener {
    public final NiceDialogFragment niceDialogFragment;
    public final ActivityWelcome activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NiceDialogFragment $niceDialogFragment = niceDialogFragment;
        Activity this$0 = activity;
        Intrinsics.checkNotNullParameter($niceDialogFragment, "$niceDialogFragment");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        dialog.dismiss();
        $niceDialogFragment.dismiss();
        // Finishing comes last, after both dialogs have been dismissed.
        this$0.finish();
    }

    public WelcomeExitClickListener(NiceDialogFragment niceDialogFragment, ActivityWelcome activity) {
        this.niceDialogFragment = niceDialogFragment;
        this.activity = activity;
    }
}
