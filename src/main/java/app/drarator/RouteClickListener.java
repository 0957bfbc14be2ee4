/*
 * Click listener keyed by an action code. Code 0, the SEARCH constant, builds a router request for
 * the book search page on the application context and starts it.
 */
package app.drarator;

import android.app.Application;
import android.view.View;

import app.router3.AppHolder;
import app.router3.Request;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class RouteClickListener implements View.OnClickListener {
    public static final RouteClickListener SEARCH = new RouteClickListener(0);
    public static final RouteClickListener SIGN = new RouteClickListener(1);

    public final int action;

    public RouteClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                int key = DraraTorFragment.DEFAULT_VALUE;
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // If AppHolder.application was never set, the Kotlin uninitialized-property error
                // is thrown here, so the throw null after it is never reached.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // The builder gets a weak reference to the application, not the clicked view's
                // context.
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/book_search");
                builder.start();
                break;
            default:
        }
    }
}
