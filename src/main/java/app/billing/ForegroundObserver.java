/*
 * Watches a foreground flag and, each time it is true, starts HuaweiPayManager's purchased-order
 * check on the default data store, unless a purchase resolution is marked as in progress.
 */
package app.billing;

import androidx.lifecycle.Observer;

import app.log.DelegatingLogger;

import datastore.DataStoreName;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundObserver implements Observer {

    public static final ForegroundObserver INSTANCE = new ForegroundObserver();

    @Override
    public final void onChanged(final Object foregroundBool) {
        final Boolean foreground = (Boolean) foregroundBool;
        final HuaweiPayManager manager = HuaweiPayManager.INSTANCE;
        // A null emission fails here rather than being read as false.
        Intrinsics.checkNotNullExpressionValue(foreground, "foreground");
        // resolving is raised by PurchaseResolutionCallback when it launches the purchase screen,
        // so no check starts while that flag is set.
        if (foreground && !HuaweiPayManager.resolving) {
            DelegatingLogger.instance.debug("PayInstance.Huawei", "app in foreground, start checkPurchasedOrder");
            HuaweiPayManager.INSTANCE.checkPurchasedOrder(DataStoreName.DEFAULT, true, ReaderState.INSTANCE);
        }
    }
}
