/*
 * Callback object whose single target field plays a different role per interface. As a Kotlin
 * Function1 it receives the result of a failed consumeOwnedPurchase, and as a post-circle provider
 * it opens the circle-detail screen for a clicked item. An instance must be built with the target
 * type matching the callback it is registered as, or the cast at the top of that method fails.
 */
package app.billing;

import android.content.ContextWrapper;

import app.book.say.ObbeFenItem;
import app.log.DelegatingLogger;
import app.bookdetail.post.CircleCommentResultHandler;
import app.ui.navigation.ResultDispatcher;

import adapter.Callback2;

import com.huawei.hms.iap.IapApiException;
import com.mileno.book.common.drarator.detail.provider.BookDetailPostCircleProvider;

import com.huawei.hmf.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

import core.AppContext;
import router.RouteBuilder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilderFactory;

public final class ConsumePurchaseHandler implements OnFailureListener, Callback2 {

    /**
     * Cast to Function1 in onFailure and to BookDetailPostCircleProvider in onItemClick.
     */
    public final Object target;

    public ConsumePurchaseHandler(final Object target) {
        super();
        this.target = target;
    }

    @Override
    public void onFailure(final Exception error) {
        final Function1 callback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        if (error instanceof IapApiException) {
            DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("consumeOwnedPurchase fail, ").append(((IapApiException) error).getStatusCode()).append(", ").append(((IapApiException) error).getStatusMessage()).toString());
            final int statusCode = ((IapApiException) error).getStatusCode();
            int code;
            // The dispatched code never carries 200. For example, status 200 is dispatched as -1,
            // and any other status is dispatched as it is.
            if (statusCode != 200) {
                code = statusCode;
            }
            else {
                code = -1;
            }
            ResultDispatcher.dispatchResult(code, ((IapApiException) error).getStatusMessage(), null, callback);
        }
        else {
            DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("consumeOwnedPurchase fail, ").append(error.getMessage()).toString());
            // Non-IAP errors carry -1 and the exception message, which may be null.
            ResultDispatcher.dispatchResult(-1, error.getMessage(), null, callback);
        }
    }

    @Override
    public void onItemClick(final int i, final Object obj) {
        final BookDetailPostCircleProvider provider = (BookDetailPostCircleProvider) this.target;
        final ObbeFenItem item = (ObbeFenItem) obj;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        // Falls back to the application context when the fragment has no activity. If the
        // application has not been set either, an exception is thrown instead of navigating.
        ContextWrapper context = provider.fragment.getActivity();
        final RouteBuilder.RouteBuilderBuilder routeBuilder = new RouteBuilder.RouteBuilderBuilder();
        if (context == null) {
            final ContextWrapper application = AppContext.application;
            if (application != null) {
                context = application;
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
        // Held weakly so the pending navigation does not keep the activity reachable.
        routeBuilder.contextRef = new WeakReference(context);
        routeBuilder.path("/app/fragment_find_circle_detail");
        routeBuilder.param("id", item.getSaysId());
        // The detail screen's result goes to a CircleCommentResultHandler built from the clicked
        // item and the provider.
        routeBuilder.navigate(new CircleCommentResultHandler(item, provider));
    }
}
