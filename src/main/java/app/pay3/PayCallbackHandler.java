/*
 * One class serves as four callbacks, each casting the shared receiver to its own type. A failed
 * consumeOwnedPurchase is logged and turned into an error through CallbackUtils.dispatch. A
 * pull-to-refresh restarts the purchase-restore coroutine. An item click opens the recommendation
 * detail route and waits for its result, and an activity result carrying "code" updates the shown
 * country code.
 */
package app.pay3;

import android.content.ContextWrapper;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import activityresult.ActivityResultData;
import activityresult.EventListener;

import adapter.OnItemClickListener;

import app.account.PhoneRegisterFragment;
import app.measurement.CoroutineLauncher;
import app.pay.PayLogger;
import app.reward2.CallbackUtils;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;

import com.huawei.hms.iap.IapApiException;
import com.mileno.book.common.usercenter.homepage.provider.RecommendCommentCallback;
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider;

import kotlin.jvm.functions.Function1;

import io.PurchaseRestoreFragment;
import io.RestoreCoroutine;

import java.lang.ref.WeakReference;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.book.say.ObbeFenItem;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import com.huawei.hmf.tasks.OnFailureListener;

import unnamed.StringBuilderFactory;

public final class PayCallbackHandler implements OnFailureListener, EventListener, OnItemClickListener, OnRefreshListener {
    public final Object receiver;

    public PayCallbackHandler(Object obj) {
        this.receiver = obj;
    }

    @Override // tasks.FailureCallback
    public final void onFailure(Exception exc) {
        Function1 callback = (Function1) this.receiver;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // IAP errors carry a status code and message that are logged and dispatched; any other
        // exception is dispatched with code -1.
        if (exc instanceof IapApiException) {
            PayLogger payLogger = PayLogger.INSTANCE;
            StringBuilder builder = StringBuilderFactory.create("consumeOwnedPurchase fail, ");
            IapApiException iapApiException = (IapApiException) exc;
            builder.append(iapApiException.getStatusCode());
            builder.append(", ");
            builder.append(iapApiException.getStatusMessage());
            payLogger.errorPair("PayInstance.Huawei", builder.toString());
            int statusCode = iapApiException.getStatusCode();
            // a status of 200 is still reported as a failure
            if (statusCode == 200) {
                // This keeps a failure from being dispatched as 200: 200 becomes -1, and any other
                // code passes through unchanged.
                statusCode = -1;
            }
            CallbackUtils.dispatch(statusCode, iapApiException.getStatusMessage(), null, callback);
            return;
        }
        PayLogger.INSTANCE.errorPair("PayInstance.Huawei", StringBuilderFactory.create("consumeOwnedPurchase fail, ").append(exc.getMessage()).toString());
        // The message may be null for exceptions created without one, and it is dispatched as it
        // is.
        CallbackUtils.dispatch(-1, exc.getMessage(), null, callback);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout pageListener) {
        PurchaseRestoreFragment fragment = (PurchaseRestoreFragment) this.receiver;
        int i = PurchaseRestoreFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(pageListener, "it");
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed; the refresh layout itself is not touched here.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new RestoreCoroutine(fragment, null), 3, null);
    }

    @Override // adapter.OnItemClickListener
    public final void onItemClick(int i, Object obj) {
        UserMySendPostRecommendProvider provider = (UserMySendPostRecommendProvider) this.receiver;
        ObbeFenItem item = (ObbeFenItem) obj;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        ContextWrapper activity = provider.getFragment().getActivity();
        RequestBuilder requestBuilder = new RequestBuilder();
        // A fragment with no activity falls back to the application context; if that was never
        // set, the call throws before any request is made.
        if (activity == null) {
            activity = AppHolder.application;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
        // The context is held through a weak reference, so a pending request does not keep the
        // activity alive.
        requestBuilder.contextRef = new WeakReference<>(activity);
        requestBuilder.setUri("/app/fragment_find_recommend_detail");
        requestBuilder.putStringExtra("id", item.getSaysId());
        // RecommendCommentCallback gets both the item and the provider, so it can act on the
        // clicked entry when the detail screen returns.
        requestBuilder.startForResult(new RecommendCommentCallback(item, provider));
    }

    @Override // activityresult.EventListener
    public final void onActivityResult(ActivityResultData activityResultData) {
        PhoneRegisterFragment fragment = (PhoneRegisterFragment) this.receiver;
        int i = PhoneRegisterFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A result without "code", or with a null value, changes nothing; otherwise the code is
        // stored and shown with a plus sign, so "86" shows as "+86".
        if (activityResultData.hasExtra("code")) {
            String stringExtra = activityResultData.intent.getStringExtra("code");
            if (stringExtra == null) {
                return;
            }
            fragment.setCountryCode(stringExtra);
            TextView textView = fragment.getBinding().tvAreaCode;
            textView.setText("+" + fragment.getCountryCode());
        }
    }
}
