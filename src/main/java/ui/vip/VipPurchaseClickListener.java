/*
 * Handles redeeming a VIP package with a balance. If the balance is below the package's
 * getMidouNum() cost, it only shows a toast and leaves the dialog open. Otherwise it dismisses the
 * dialog and runs ExchangeVipCoroutine in the activity's lifecycle scope.
 */
package ui.vip;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.ViewBindingDialogFragment;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import app.ui.ToastUtils2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import vip.UserVipData.VipInfo;

public final class VipPurchaseClickListener implements View.OnClickListener {
    /**
     * Captured at construction, so later balance changes are not seen by this listener.
     */
    public final int balance;
    public final Function2 callback;
    public final ViewBindingDialogFragment dialog;
    public final PayVipDialog vipDialog;
    public final VipInfo vipInfo;

    public VipPurchaseClickListener(int i, VipInfo vipInfo, ViewBindingDialogFragment viewBindingDialogFragment, PayVipDialog payVipDialog, Function2 function2) {
        this.balance = i;
        this.vipInfo = vipInfo;
        this.dialog = viewBindingDialogFragment;
        this.vipDialog = payVipDialog;
        this.callback = function2;
    }

    @Override
    public final void onClick(View view) {
        int balance = this.balance;
        VipInfo vipInfo = this.vipInfo;
        ViewBindingDialogFragment dialog = this.dialog;
        PayVipDialog payVipDialog = this.vipDialog;
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(vipInfo, "$vipInfo");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(payVipDialog, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Equal is enough. With balance 90 and cost 100 the toast appears; with balance 100 the
        // exchange proceeds.
        if (balance < vipInfo.getMidouNum()) {
            // The message goes through AdUtils.convertLanguage before it is shown; the dialog
            // stays open.
            ToastUtils2.show(AdUtils.convertLanguage("金币余额不足"));
        } else {
            // The dialog closes before the exchange starts, so it is gone while the coroutine
            // runs.
            dialog.dismiss();
            ExchangeVipCoroutine continuation = new ExchangeVipCoroutine(payVipDialog, vipInfo,
                    callback, null);
            // The exchange runs in the activity's lifecycleScope and is cancelled when that
            // activity is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(payVipDialog.activity), null, 0, continuation, 3, null);
        }
    }
}
