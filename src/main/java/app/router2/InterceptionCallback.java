/*
 * Bridges the interceptor service back to RouterCore for one navigation and carries that
 * navigation's request code and the caller's callback.
 */
package app.router2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * Ends the interceptor chain of one navigation: it goes on to the destination, or, when an
 * interceptor stops it, tells the caller's callback.
 */
public final class InterceptionCallback implements InterceptorCallback {

    private final RouterCore router;

    private final int requestCode;

    private final NavigationCallback callback;

    private final Postcard postcard;

    public InterceptionCallback(RouterCore router, int requestCode, NavigationCallback callback, Postcard postcard) {
        this.router = router;
        this.requestCode = requestCode;
        this.callback = callback;
        this.postcard = postcard;
    }

    @Override
    public void onContinue(Postcard postcard) {
        // Navigates with the postcard the interceptors handed on, keeping the original request
        // code and callback.
        router.navigation(postcard, requestCode, callback);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        // The caller learns of the interrupt through the postcard given at construction, not the
        // exception; the failure is logged even when there is no callback.
        if (callback != null) {
            callback.onInterrupt(postcard);
        }
        RouterCore.logger.info("ARouter::", "Navigation failed, termination by interceptor : " + exception.getMessage());
    }
}
