/*
 * Dual-role callback chosen by a kind value and an untyped owner. As a failure listener for
 * createPurchaseIntent, owner is a Function1 that receives a text event with the error message,
 * whatever the kind. As an activity result callback, kind 1 treats owner as a bank-info fragment
 * and applies a returned bank type. Any other kind treats it as a volume provider to refresh on
 * success.
 */
package app.billing;

import android.widget.TextView;

import com.huawei.hms.iap.IapApiException;
import com.mileno.book.common.evdetor.provider.WriterBookVolumeProvider;

import app.log.DelegatingLogger;
import app.log.LogEvent;
import bank.BankInfoFragment;
import writer.WriterBankType;

import com.huawei.hmf.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import router.ActivityResultCallback;
import router.ActivityResultHelper;

import unnamed.StringBuilderFactory;

public final class PurchaseResultHandler implements OnFailureListener, ActivityResultCallback {
    /**
     * A value of 1 selects the bank-info path in onResult, and every other value selects the
     * volume-provider path; onFailure ignores it.
     */
    public final int kind;
    public final Object owner;

    @Override
    public void onFailure(final Exception error) {
        final Function1 callback = (Function1)this.owner;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        if (error instanceof IapApiException) {
            DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("createPurchaseIntent fail, ").append(((IapApiException) error).getStatusCode()).append(", ").append(((IapApiException) error).getStatusMessage()).toString());
            // Only the status message reaches the callback; the status code is logged but not
            // passed on.
            callback.invoke(new LogEvent.TextEvent(((IapApiException) error).getStatusMessage()));
        }
        else {
            DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("createPurchaseIntent fail, ").append(error.getMessage()).toString());
            callback.invoke(new LogEvent.TextEvent(error.getMessage()));
        }
    }

    @Override
    public void onResult(final ActivityResultHelper result) {
        switch (this.kind) {
            default: {
                final WriterBookVolumeProvider provider = (WriterBookVolumeProvider)this.owner;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                // Refreshes only on an OK result; other results leave the volume list as is.
                if (result.isOk()) {
                    provider.onRefresh.invoke();
                }
                break;
            }
            case 1: {
                final BankInfoFragment fragment = (BankInfoFragment)this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both the extra and a non-null parcel are required; otherwise the fragment keeps
                // its current bank type and label.
                if (result.hasExtra("bank_type")) {
                    final WriterBankType currentBankType = (WriterBankType)result.data.getParcelableExtra("bank_type");
                    if (currentBankType != null) {
                        fragment.bankType = currentBankType;
                        final TextView bankName = fragment.getBinding().bankName;
                        final WriterBankType bankType = fragment.bankType;
                        // The label shows the bank name of the type just stored.
                        bankName.setText((bankType != null) ? bankType.getBankName() : null);
                    }
                }
                break;
            }
        }
    }

    /**
     * owner's type must match its use: a Function1 for onFailure, a BankInfoFragment for kind 1,
     * and a WriterBookVolumeProvider for any other kind.
     */
    public PurchaseResultHandler(final Object owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
