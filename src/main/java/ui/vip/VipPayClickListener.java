/*
 * Handles a click on a payment channel in the VIP purchase dialog. It dismisses the dialog and
 * updates the activity state, then starts payment through the chosen PayChannel. The payment
 * carries the VIP id and both store product keys, and its result goes to a handler built from
 * PayVipDialog, the text view and the callback.
 */
package ui.vip;

import android.view.View;
import android.widget.TextView;

import app.dialog.ViewBindingDialogFragment;
import app.measurement.CoreUtils;

import kotlin.jvm.functions.Function2;

import pay.PayChannel;

import kotlin.jvm.internal.Intrinsics;

import vip.UserVipData.VipInfo;

public final class VipPayClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final ViewBindingDialogFragment dialog;
    public final PayChannel method;
    public final VipInfo vipInfo;
    public final TextView textView;
    public final PayVipDialog vipDialog;

    /**
     * The constructor's argument order differs from the field order, so callers must pass the
     * dialog first and the callback last.
     */
    public VipPayClickListener(ViewBindingDialogFragment viewBindingDialogFragment, PayVipDialog payVipDialog, PayChannel payChannel, VipInfo vipInfo, TextView textView, Function2 function2) {
        this.dialog = viewBindingDialogFragment;
        this.vipDialog = payVipDialog;
        this.method = payChannel;
        this.vipInfo = vipInfo;
        this.textView = textView;
        this.callback = function2;
    }

    @Override
    public final void onClick(View view) {
        ViewBindingDialogFragment dialog = this.dialog;
        PayVipDialog payVipDialog = this.vipDialog;
        PayChannel channel = this.method;
        VipInfo vipObj = this.vipInfo;
        TextView payView = this.textView;
        Function2 callback = this.callback;

        // All six captured values must be non-null, or the click throws before the dialog is
        // dismissed.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(payVipDialog, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$method");
        Intrinsics.checkNotNullParameter(vipObj, "$vipInfo");
        Intrinsics.checkNotNullParameter(payView, "$this_apply");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Dismissing first means the dialog is already closed even if starting the payment throws.
        dialog.dismiss();
        // The dialog's activity is updated here, before the payment request is made.
        CoreUtils.updateActivityState(payVipDialog.activity, true);
        // The VIP id is sent as text, so id 12 becomes "12". Both store keys are passed whatever
        // the channel.
        channel.pay(payVipDialog.activity, new PayChannel.PayParams(1, String.valueOf(vipObj.getVipId()), vipObj.getGoogleBuyKey(),
                vipObj.getHuaweiBuyKey()), PayResultHandler2Kt.PayResultHandler2(payVipDialog, payView, callback));
    }
}
