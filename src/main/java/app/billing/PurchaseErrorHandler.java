/*
 * Turns a failed IAP environment check into a log line and an ApiResult sent to the callback
 * through ResultDispatcher. IapApiException statuses 60050 and 60054 get their own string
 * resources, while every other IAP status and every non-IAP error share one generic string. Only
 * the 60050 case may open the service's resolution screen, and only when not silent and the
 * context is an Activity. Each path dispatches exactly one result.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import app.log.DelegatingLogger;
import app.ui.navigation.ResultDispatcher;

import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.support.api.client.Status;

import com.huawei.hmf.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilderFactory;

/** Failure listener of the IAP environment check; logs the error and reports a code and message. */
public final class PurchaseErrorHandler implements OnFailureListener {
    /**
     * When true the resolution screen is never launched, but the failure is still dispatched.
     */
    public final boolean silent;
    public final Context context;
    public final Function1 callback;

    public PurchaseErrorHandler(final boolean silent, final Context context, final Function1 callback) {
        super();
        this.silent = silent;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final Exception error) {
        // Fields are copied into locals. Context and callback must be non-null or the checks below
        // throw.
        final boolean silent = this.silent;
        final Context context = this.context;
        final Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        if (error instanceof IapApiException) {
            final int statusCode = ((IapApiException) error).getStatusCode();
            // a 200 status code is reported as the generic failure code
            final int n = -1;
            // Branch order is 60050 first, then 60054, then all other codes.
            if (statusCode != 60050) {
                if (statusCode != 60054) {
                    // For unlisted codes the log keeps the service's status message, but the
                    // callback receives the generic string resource instead.
                    DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("isEnvReady fail, ").append(((IapApiException) error).getStatusCode()).append(", ").append(((IapApiException) error).getStatusMessage()).toString());
                    final int statusCode2 = ((IapApiException) error).getStatusCode();
                    int code = n;
                    if (statusCode2 != 200) {
                        code = statusCode2;
                    }
                    ResultDispatcher.dispatchResult(code, context.getString(2131755236), null, callback);
                }
                else {
                    DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("isEnvReady fail, ").append(context.getString(2131755237)).toString());
                    final int statusCode3 = ((IapApiException) error).getStatusCode();
                    int code2 = n;
                    if (statusCode3 != 200) {
                        code2 = statusCode3;
                    }
                    ResultDispatcher.dispatchResult(code2, context.getString(2131755237), null, callback);
                }
            }
            else {
                final Status status = ((IapApiException) error).getStatus();
                // Launched with request code 6666. Its outcome arrives through the activity's
                // result handling, not through this callback.
                if (!silent && context instanceof Activity && status.hasResolution()) {
                    try {
                        status.startResolutionForResult((Activity)context, 6666);
                    }
                    catch (IntentSender.SendIntentException ex) {}
                }
                DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("isEnvReady fail, ").append(context.getString(2131755235)).toString());
                final int statusCode4 = ((IapApiException) error).getStatusCode();
                int code3 = n;
                if (statusCode4 != 200) {
                    code3 = statusCode4;
                }
                ResultDispatcher.dispatchResult(code3, context.getString(2131755235), null, callback);
            }
        }
        else {
            DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("isEnvReady fail, ").append(error.getMessage()).toString());
            // Non-IAP errors always report -1 with the generic string, never the exception
            // message.
            ResultDispatcher.dispatchResult(-1, context.getString(2131755236), null, callback);
        }
    }
}
