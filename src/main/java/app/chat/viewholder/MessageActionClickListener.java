/*
 * Serves as one click listener for three unrelated screens, picked by the action id fixed at
 * construction. Id 0 handles taps on a MidouMessage chat item, id 1 starts silent sign-in from the
 * phone registration page, and any other id starts the book-import permission request. Each branch
 * casts the target to the screen type that matches its id, so the creator must pair id and target;
 * a mismatch fails with ClassCastException only when the view is clicked.
 */
package app.chat.viewholder;

import android.content.Context;
import android.view.animation.AnimationUtils;

import com.mileno.book.common.chat.im.bean.MessageBean;
import com.mileno.book.common.usercenter.account.ActivityLogin;

import app.account.LoginResultHandler;
import app.account.PhoneRegisterFragment;

import app.dialog.NiceDialogFragment;

import app.localbook.FragmentImportBook;

import app.ui.ToastUtils2;

import app.ui.binding.ImageItemBinding;
import app.ui.binding.ProfileHeaderBinding2;

import auth.GoogleAuthClient;

import app.base.BaseActivity;

import message.CustomContent;
import message.MidouMessage;


import kotlin.jvm.internal.Intrinsics;

public final class MessageActionClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 and 1 are handled explicitly, and every other value
     * falls to the default branch.
     */
    public final int actionId;
    /**
     * Holder or fragment the chosen branch acts on; its runtime type must match actionId.
     */
    public final java.lang.Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.actionId) {
            case 0:
                MidouViewHolder midouViewHolder = (MidouViewHolder) this.target;
                Intrinsics.checkNotNullParameter(midouViewHolder, "this$0");
                CustomContent customContent = midouViewHolder.getMessage().getCustomContent(MidouMessage.class);
                Intrinsics.checkNotNull(customContent);
                MidouMessage midouMessage = (MidouMessage) customContent;
                // Only messages from the other side that are not expired react; own or expired
                // messages ignore the tap.
                if (midouViewHolder.isFromOther() && !midouMessage.isExpired()) {
                    // Status 0 falls through to the dialog below, 1 opens a dialog built with
                    // ClaimedRedPacketBinder, 2 shows a toast, and any other value does nothing.
                    int status = midouMessage.getStatus();
                    if (status != 0) {
                        if (status == 1) {
                            android.content.Context context = ((ImageItemBinding) midouViewHolder.getContentBinding()).getRoot().getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                            MessageBean message = midouViewHolder.getMessage();
                            NiceDialogFragment niceDialogFragment = new NiceDialogFragment<>();
                            niceDialogFragment.setBindingClass(ProfileHeaderBinding2.class);
                            niceDialogFragment.configure(ResetSendingFlag.INSTANCE);
                            niceDialogFragment.setViewCreatedCallback(new ClaimedRedPacketBinder(message));
                            // The root view's context is cast to BaseActivity, so the holder must
                            // be shown inside one.
                            niceDialogFragment.addToActivity((BaseActivity) context);
                            return;
                        } else if (status == 2) {
                            ToastUtils2.showText("红包已失效");
                            return;
                        } else {
                            return;
                        }
                    }
                    android.content.Context context2 = ((ImageItemBinding) midouViewHolder.getContentBinding()).getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
                    MessageBean message2 = midouViewHolder.getMessage();
                    NiceDialogFragment niceDialogFragment2 = new NiceDialogFragment<>();
                    niceDialogFragment2.setBindingClass(ProfileHeaderBinding2.class);
                    niceDialogFragment2.configure(ResetLoadingFlag.INSTANCE);
                    // Unlike the status-1 dialog, this binder also receives the view holder, and
                    // the dialog is configured with ResetLoadingFlag instead of ResetSendingFlag.
                    niceDialogFragment2.setViewCreatedCallback(new RedPacketDialogBinder(message2, midouViewHolder));
                    niceDialogFragment2.addToActivity((BaseActivity) context2);
                    return;
                }
                return;
            case 1:
                PhoneRegisterFragment this$0 = (PhoneRegisterFragment) this.target;
                int defaultValue = PhoneRegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Sign-in is blocked until the protocol checkbox is ticked; the protocol text
                // plays the shake animation and a toast from a string resource is shown instead.
                if (!this$0.getBinding().cbProtocol.isChecked()) {
                    this$0.getBinding().tvProtocol.startAnimation(AnimationUtils.loadAnimation(this$0.requireContext(), com.mileno.book.R.anim.shake));
                    ToastUtils2.showTextRes(2131755747);
                    return;
                }
                ActivityLogin loginActivity = this$0.getLoginActivity();
                // With no login activity the click does nothing; otherwise the auth client is
                // taken from the activity's helper and signs in silently, reporting to a
                // LoginResultHandler bound to that activity.
                if (loginActivity != null) {
                    ((GoogleAuthClient) loginActivity.getHelper().getValue()).signInSilently(new LoginResultHandler(loginActivity));
                    return;
                }
                return;
            // Any other id asks the import page for storage permission; its callback scans the files.
            default:
                FragmentImportBook this$02 = (FragmentImportBook) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.requestStoragePermission();
                return;
        }
    }

    public MessageActionClickListener(java.lang.Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }
}
