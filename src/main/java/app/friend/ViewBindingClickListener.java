/*
 * Starts an apply-friend request when a dialog view is tapped. onClick copies the captured
 * activity, binding, uuid, dialog and callback and hands them to launchApply, which launches an
 * ApplyFriendCoroutine in the activity's lifecycle scope. Unlike the report and block listeners,
 * this one does not dismiss the dialog. The dialog is passed to the coroutine together with the
 * view binding.
 */
package app.friend;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.ViewBinding2;
import app.dialog.ViewBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ViewBindingClickListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final ViewBindingDialogFragment dialog;
    /**
     * The binding goes straight to the coroutine and must be non-null.
     */
    public final ViewBinding2 viewBinding;
    public final String uuid;
    public final Function0 callback;

    /**
     * The parameter order is activity, binding, uuid, dialog, callback, which is not the field
     * order. Callers must follow the parameter order.
     */
    public ViewBindingClickListener(final FragmentActivity activity, final ViewBinding2 viewBinding, final String uuid, final ViewBindingDialogFragment dialog, final Function0 callback) {
        this.activity = activity;
        this.viewBinding = viewBinding;
        this.uuid = uuid;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        final FragmentActivity activity = this.activity;
        final ViewBinding2 viewBinding = this.viewBinding;
        final String uuid = this.uuid;
        final ViewBindingDialogFragment dialog = this.dialog;
        final Function0 callback = this.callback;
        launchApply(activity, viewBinding, uuid, dialog, callback);
    }

    /**
     * Only the activity, binding and dialog are checked for null. uuid and callback reach the
     * coroutine unchecked.
     */
    private static final void launchApply(FragmentActivity activity, ViewBinding2 viewBinding, String uuid, ViewBindingDialogFragment dialog, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The coroutine is bound to the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed. It is scheduled at once with CoroutineStart.DEFAULT.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyFriendCoroutine(viewBinding, activity, uuid, dialog, callback, null));
    }


}
