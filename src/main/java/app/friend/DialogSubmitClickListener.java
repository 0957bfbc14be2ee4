/*
 * Handles the submit tap of a dialog. It dismisses the dialog and passes a BlockConfirmShower for
 * the uuid to UserCenter.checkLogin. onClick forwards the captured fields to the static
 * showBlockConfirm.
 */
package app.friend;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ViewBindingDialogFragment;
import app.usercenter.UserCenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DialogSubmitClickListener implements View.OnClickListener {
    public final ViewBindingDialogFragment dialog;
public final FragmentActivity activity;
    public final String uuid;
    /**
     * The callback is not null-checked. It only reaches BlockConfirmShower inside a
     * CallbackWrapper.
     */
    public final Function0 callback;

    public DialogSubmitClickListener(ViewBindingDialogFragment dialog, FragmentActivity activity, String uuid, Function0 callback) {
        this.dialog = dialog;
        this.activity = activity;
        this.uuid = uuid;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ViewBindingDialogFragment dialog = this.dialog;
        FragmentActivity activity = this.activity;
        String uuid = this.uuid;
        Function0 callback = this.callback;
        DialogSubmitClickListener.showBlockConfirm(dialog, activity, uuid, callback);
    }

    private static final void showBlockConfirm(ViewBindingDialogFragment dialog, FragmentActivity activity, String uuid, Function0 callback) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        // The dismiss runs before checkLogin, so the dialog is closed whatever the login check
        // then does.
        dialog.dismiss();
        // checkLogin receives the activity, true, null and the shower. The shower carries the
        // activity, the uuid and the wrapped callback.
        UserCenter.INSTANCE.checkLogin(activity, true, null, new BlockConfirmShower(activity, uuid, new CallbackWrapper(callback)));
    }

}
