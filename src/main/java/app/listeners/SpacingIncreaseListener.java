/*
 * Serves two click handlers chosen by lambdaId. Branch 0 raises the presenter's paragraph spacing
 * by 0.1, up to 3.0, and copies it to the page config and the panel label. Any other id starts
 * payment for the selected coin recharge item with the clicked PaymentMethod. That branch shows a
 * loading state first and reports the result to a PayResultHandler on the fragment.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.math.BigDecimal;
import app.fragment.StatefulFragment;
import kotlin.jvm.internal.Intrinsics;
import pay.PaymentMethod;
import app.ui.binding.SettingsPanelBinding;
import app.coin.CoinRechargeFragment;
import app.coin.PayResultHandler;
import app.coin2.CoinRecharge;
import app.coin2.CoinRechargeList;

public final class SpacingIncreaseListener implements View.OnClickListener {
    public final int lambdaId;
    /**
     * A ReaderSettingsPresenter for id 0, a CoinRechargeFragment otherwise.
     */
    public final Object owner;
    /**
     * The SettingsPanelBinding for id 0, the clicked PaymentMethod otherwise.
     */
    public final Object captured;

    public SpacingIncreaseListener(Object obj, Object obj2, int i) {
        this.lambdaId = i;
        this.owner = obj;
        this.captured = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                ReaderSettingsPresenter readerSettingsPresenter = (ReaderSettingsPresenter) this.owner;
                SettingsPanelBinding settingsPanelBinding = (SettingsPanelBinding) this.captured;
                Intrinsics.checkNotNullParameter(readerSettingsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(settingsPanelBinding, "$viewBinding");
                // 3.0 is the cap: at 2.9 a click gives exactly 3.0, and at 3.0 or above nothing
                // changes.
                if (!(readerSettingsPresenter.paraSize >= 3.0d)) {
                    // Adding in decimal through the string form keeps repeated steps at one
                    // decimal place, for example 1.2 becomes 1.3.
                    readerSettingsPresenter.paraSize = new BigDecimal(String.valueOf(readerSettingsPresenter.paraSize)).add(new BigDecimal("0.1")).doubleValue();
                    readerSettingsPresenter.reader.getPageConfig().setParagraphSpacing(readerSettingsPresenter.paraSize);
                    settingsPanelBinding.textThree.setText(String.valueOf(readerSettingsPresenter.paraSize));
                }
                return;
            default:
                CoinRechargeFragment coinRechargeFragment = (CoinRechargeFragment) this.owner;
                PaymentMethod paymentMethod = (PaymentMethod) this.captured;
                int i = CoinRechargeFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(coinRechargeFragment, "this$0");
                Intrinsics.checkNotNullParameter(paymentMethod, "$method");
                CoinRechargeList coinRechargeList = coinRechargeFragment.rechargeData;
                // rechargeData is null until the list is loaded. A click before that throws the
                // uninitialized-property exception instead of starting payment.
                if (coinRechargeList != null) {
                    // selectedIndex must point inside the list, or get throws
                    // IndexOutOfBoundsException before loading is shown.
                    CoinRecharge coinRecharge = (CoinRecharge) coinRechargeList.getList().get(coinRechargeFragment.selectedIndex);
                    // Loading is shown before startPay; PayResultHandler receives the fragment
                    // that showed it.
                    StatefulFragment.showLoading(coinRechargeFragment, false, 1, null);
                    FragmentActivity requireActivity = coinRechargeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    int i2 = 2;
                    String id = coinRecharge.getId();
                    // A null item id is sent as "", while both buy keys are passed exactly as the
                    // item returns them.
                    if (id == null) {
                        id = "";
                    }
                    paymentMethod.startPay(requireActivity, new PaymentMethod.PayParams(i2, id, coinRecharge.getGoogleBuyKey(), coinRecharge.getHuaweiBuyKey()), new PayResultHandler(coinRechargeFragment));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
        }
    }
}
