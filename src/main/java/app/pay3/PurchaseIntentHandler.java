/*
 * Handles a successful createPurchaseIntent from HMS IAP. If the status has no resolution, it
 * fails at once with a string resource. Otherwise it marks a purchase as in progress, launches the
 * payment screen under request code 9527, and registers a StartResolutionHandler for that code in
 * HuaweiPayInstance's shared pendingCallbacks. If launching throws, it clears the flag, drops the
 * entry and reports the exception's message as a failure.
 */
package app.pay3;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.SparseArray;

import app.pay.PayLogger;
import app.pay.PayState;

import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class PurchaseIntentHandler implements OnSuccessListener<PurchaseIntentResult> {
    public final Function1 callback;
    public final Activity activity;

    public PurchaseIntentHandler(Function1 callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public final void onSuccess(PurchaseIntentResult it) {
        Function1 callback = this.callback;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Status status = it.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "result.status");
        // Without a resolution there is no screen to launch, so the purchase fails right away.
        if (!status.hasResolution()) {
            PayLogger.INSTANCE.logPair("PayInstance.Huawei", "createPurchaseIntent fail, hasResolution = false");
            callback.invoke(new PayState.Failed(activity.getString(2131820847)));
            return;
        }
        PayLogger.INSTANCE.logPair("PayInstance.Huawei", "createPurchaseIntent success, status: " + status);
        try {
            PayLogger.INSTANCE.logPair("PayInstance.Huawei", "startResolutionForResult start");
            // The flag is set before launching and cleared again only on the exception path here.
            HuaweiPayInstance.purchaseInProgress = true;
            // 9527 is the request code under which the result callback is registered
            status.startResolutionForResult(activity, 9527);
            StartResolutionHandler handler = new StartResolutionHandler(callback, activity);
            SparseArray<Function2<Integer, Intent, Unit>> pendingCallbacks = HuaweiPayInstance.pendingCallbacks;
            // pendingCallbacks is a shared static SparseArray, which is not thread-safe, so every
            // access locks on it.
            synchronized (pendingCallbacks) {
                // One slot per request code: a later purchase replaces any handler still
                // registered under 9527.
                pendingCallbacks.put(9527, handler);
            }
        } catch (IntentSender.SendIntentException e) {
            PayLogger.INSTANCE.errorPair("PayInstance.Huawei", new StringBuilder("startResolutionForResult error, ").append(e.getMessage()).toString());
            HuaweiPayInstance.purchaseInProgress = false;
            SparseArray<Function2<Integer, Intent, Unit>> pendingCallbacks = HuaweiPayInstance.pendingCallbacks;
            synchronized (pendingCallbacks) {
                // Removing the entry ensures no stale handler is left to receive a result for a
                // screen that never opened.
                pendingCallbacks.remove(9527);
            }
            callback.invoke(new PayState.Failed(e.getMessage()));
        }
    }
}
