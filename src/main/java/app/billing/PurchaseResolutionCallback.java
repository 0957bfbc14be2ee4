/*
 * Handles a successful createPurchaseIntent. If the returned status can be resolved, it opens the
 * purchase screen with request code 9527 and registers a DataStoreProvider under that code in
 * HuaweiPayManager.resultCallbacks to receive the screen's result. Otherwise it reports an error
 * text event. It also raises HuaweiPayManager.resolving, which ForegroundObserver reads to hold
 * off its purchase check.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.SparseArray;

import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import app.log.DelegatingLogger;
import app.log.LogEvent;

import kotlin.Unit;

import com.huawei.hmf.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilderFactory;

public final class PurchaseResolutionCallback implements OnSuccessListener {
    public final Function1 callback;
    public final Activity activity;

    public PurchaseResolutionCallback(final Function1 callback, final Activity activity) {
        super();
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object o) {
        final Function1 callback = this.callback;
        final Activity activity = this.activity;
        final PurchaseIntentResult purchaseIntentResult = (PurchaseIntentResult)o;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        final Status status = purchaseIntentResult.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "result.status");
        // Without a resolution there is no screen to open. The callback gets a text event built
        // from a string resource, and resolving is left unchanged.
        if (!status.hasResolution()) {
            DelegatingLogger.instance.debug("PayInstance.Huawei", "createPurchaseIntent fail, hasResolution = false");
            callback.invoke(new LogEvent.TextEvent(activity.getString(2131755239)));
        }
        else {
            DelegatingLogger.instance.debug("PayInstance.Huawei", "createPurchaseIntent success, status: " + status);
            try {
                DelegatingLogger.instance.debug("PayInstance.Huawei", "startResolutionForResult start");
                // Set before the launch so a foreground change during it already sees a purchase
                // in progress.
                HuaweiPayManager.resolving = true;
                status.startResolutionForResult(activity, 9527);
                // Registered after the launch call, so if startResolutionForResult throws, this
                // put is skipped.
                final DataStoreProvider dataStoreProvider = new DataStoreProvider(callback, activity);
                final SparseArray<Function2<Integer, Intent, Unit>> callbacks = HuaweiPayManager.resultCallbacks;
                final SparseArray array = callbacks;
                // resultCallbacks is shared static state, so each access locks on the array
                // itself.
                synchronized (callbacks) {
                    array.put(9527, dataStoreProvider);
                }
            }
            catch (IntentSender.SendIntentException exception) {
                DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("startResolutionForResult error, ").append(exception.getMessage()).toString());
                // Clears the flag and removes any earlier handler still stored under 9527, so a
                // stale one cannot receive a later result. The callback then gets the exception
                // message.
                HuaweiPayManager.resolving = false;
                final SparseArray<Function2<Integer, Intent, Unit>> callbacks2 = HuaweiPayManager.resultCallbacks;
                synchronized (callbacks2) {
                    callbacks2.remove(9527);
                }
                callback.invoke(new LogEvent.TextEvent(exception.getMessage()));
            }
        }
    }
}
