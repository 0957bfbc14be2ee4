/*
 * One stateless class answers four unrelated callbacks: a Huawei IAP failure while fetching owned
 * purchases, an activity result carrying an edited email, a chapter item click that opens a routed
 * fragment, and a component-registrar hook. The four public constants are interchangeable
 * instances. What happens depends only on which interface method the caller invokes, not on which
 * constant it holds. The email path writes both UserCenter's user-info live data and the
 * CacheStores user-info store, so the two stay in step.
 */
package app.billing;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.firebase.components.ComponentRegistrar;
import com.huawei.hms.iap.IapApiException;

import adapter.Callback2;
import app.log.DelegatingLogger;
import app.cache3.CacheStores;
import app.ui.ToastUtils2;
import app.usercenter.UserCenter;
import app.user.UserInfoBean;
import writer.WriterBookChapterData;

import com.huawei.hmf.tasks.OnFailureListener;

import router.ActivityResultCallback;
import router.ActivityResultHelper;
import router.RouteBuilder;

import java.util.List;

import unnamed.StringBuilderFactory;

public final class AccountActionHandler implements OnFailureListener, ta.f_2, ActivityResultCallback, Callback2 {
    public static final AccountActionHandler EMAIL_RESULT_HANDLER = new AccountActionHandler();
    public static final AccountActionHandler OWNED_PURCHASES_HANDLER = new AccountActionHandler();
    public static final AccountActionHandler BIND_ACCOUNT_HANDLER = new AccountActionHandler();
    public static final AccountActionHandler PURCHASE_INTENT_HANDLER = new AccountActionHandler();

    @Override
    public void onFailure(final Exception error) {
        final HuaweiPayManager manager = HuaweiPayManager.INSTANCE;
        if (error instanceof IapApiException) {
            DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("obtainOwnedPurchases fail, ").append(((IapApiException) error).getStatusCode()).append(", ").append(((IapApiException) error).getStatusMessage()).toString());
        }
        else {
            DelegatingLogger.instance.verbose("PayInstance.Huawei", StringBuilderFactory.create("obtainOwnedPurchases fail, ").append(error.getMessage()).toString());
        }
    }

    @Override
    public void onResult(final ActivityResultHelper result) {
        // Nothing happens unless the result carries an "email" extra. The toast appears even when
        // that extra is empty, but user info is only touched for a non-empty value.
        final boolean key = result.hasExtra("email");
        boolean hasEmail = false;
        if (key) {
            ToastUtils2.show("修改成功");
            final String stringExtra = result.data.getStringExtra("email");
            final UserCenter userCenter = UserCenter.INSTANCE;
            final UserInfoBean userInfo;
            if (stringExtra != null && stringExtra.length() > 0) {
                hasEmail = true;
            }
            // Skipped when no user info is loaded. The bean already held by the live data is
            // changed in place before the copy is posted, so both that object and the one cached
            // below carry the new email.
            if (hasEmail && (userInfo = (UserInfoBean) userCenter.getUserInfoLiveData().getValue()) != null) {
                userInfo.setEmail(stringExtra);
                // posts a copy so observers see a new instance
                userCenter.getUserInfoLiveData().postValue(UserInfoBean.copy(userInfo, null, null, null, 0L,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        16777215));
                // The cache receives the mutated original bean under key "UserCenter", not the
                // posted copy.
                CacheStores.INSTANCE.getUserInfo().put("UserCenter", userInfo);
            }
        }
    }

    @Override
    public void onItemClick(final int n, final Object obj) {
        // obj must be a WriterBookChapterData; any other item type throws ClassCastException here.
        final String id = ((WriterBookChapterData) obj).getId();
        final RouteBuilder aroute = RouteBuilder.build("/app/bind_fragment");
        // Each extra is added only when the builder produced a postcard, and navigation is still
        // attempted if it did not.
        final Postcard a = aroute.postcard;
        if (a != null) {
            a.withString("KEY_FRAGMENT", "/app/fragment_writer_chapter_finish");
        }
        final Postcard a2 = aroute.postcard;
        if (a2 != null) {
            a2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        final Postcard a3 = aroute.postcard;
        if (a3 != null) {
            a3.withString("id", id);
        }
        aroute.navigation();
    }

    @Override
    public List a(final ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as it comes.
        return componentRegistrar.getComponents();
    }
}
