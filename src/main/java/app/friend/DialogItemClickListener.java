/*
 * Handles a tap on one report reason in a dialog. The dialog is dismissed first, then a
 * ReportRequestCoroutine is started in the activity's lifecycle scope with the target uuid, the
 * reason's type and the callback. onClick only copies the captured fields and forwards them to the
 * static launchReport, which does the null checks and the work.
 */
package app.friend;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.ViewBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DialogItemClickListener implements View.OnClickListener {
    public final ViewBindingDialogFragment dialog;
    public final FragmentActivity activity;
    public final String uuid;
    /**
     * This is the reason that was chosen. Only its type, read through getType, reaches the
     * request.
     */
    public final ReportReason item;
    /**
     * The callback is handed to the coroutine unchanged and is not null-checked here.
     */
    public final Function0 callback;


    public DialogItemClickListener(ViewBindingDialogFragment dialog, FragmentActivity activity, String uuid, ReportReason item, Function0 callback) {
        this.dialog = dialog;
        this.activity = activity;
        this.uuid = uuid;
        this.item = item;
        this.callback = callback;

    }

    @Override
    public final void onClick(View view) {
        ViewBindingDialogFragment dialog = this.dialog;
        FragmentActivity activity = this.activity;
        String uuid = this.uuid;
        ReportReason item = this.item;
        Function0 callback = this.callback;
        DialogItemClickListener.launchReport(dialog, activity, uuid, item, callback);
    }

    /**
     * The dialog, activity, uuid and item are checked for null before anything else runs. So a
     * null value fails before the dialog closes or any request starts.
     */
    private static final void launchReport(ViewBindingDialogFragment dialog, FragmentActivity activity, String uuid, ReportReason item, Function0 callback) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        Intrinsics.checkNotNullParameter(item, "$item");
        dialog.dismiss();
        // Because the coroutine runs in the activity's lifecycle scope, it is cancelled when the
        // activity is destroyed. CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportRequestCoroutine(activity, uuid, item.getType(), callback, null));
    }
}
