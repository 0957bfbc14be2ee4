/*
 * Runs one of seven menu actions chosen by a fixed index, exposed as seven shared instances for
 * indexes 0 to 6. Six branches navigate, through a RouteNavigator helper, a RouteBuilder route
 * whose Postcard gets extras, or a Request.RequestBuilder given a weak reference to
 * AppHolder.application and a URI. Index 2 instead copies UserCenter's share text to the clipboard
 * and shows a toast. The request branches need AppHolder.application set before the click, or they
 * throw.
 */
package app.banner2;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.mileno.book.common.usercenter.MineFragment;
import com.mileno.book.common.usercenter.settings.ActivitySetting;

import app.book3.BookAchievementShareFragment;
import app.localbook.LocalBooksFragment;
import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import app.usercenter.UserCenter;
import app.ui.ToastUtils2;
import com.blankj.utilcode.util.ClipboardUtils;
import router.RouteBuilder;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuClickListener implements View.OnClickListener{

    /**
     * Branch selector for onClick. Values 0 to 5 have their own cases, and every other value, 6
     * included, runs the default fragment_book_money request.
     */
    public final int index;

    public MoreMenuClickListener(int index){
        this.index = index;
    }

    public static final MoreMenuClickListener officialFunnyList
            = new MoreMenuClickListener(0);

    /**
     * The action comes from the number passed in. copyText (1) opens fragment_offical_funny_list,
     * importBook (2) copies share text, taskList (3) opens import_book inside bind_fragment,
     * deviceManage (4) opens fragment_task_list and bookMoney (5) opens fragment_device_manage.
     */
    public static final MoreMenuClickListener copyText = new MoreMenuClickListener(1);

    public static final MoreMenuClickListener importBook = new MoreMenuClickListener(2);

    public static final MoreMenuClickListener taskList = new MoreMenuClickListener(3);

    public static final MoreMenuClickListener deviceManage = new MoreMenuClickListener(4);

    public static final MoreMenuClickListener bookMoney = new MoreMenuClickListener(5);

    public static final MoreMenuClickListener bookMoneyDefault
            = new MoreMenuClickListener(6);

    @Override
    public void onClick(View v) {

        switch (index){
            case 0:
                RouteNavigator.bookWanjieFragment().navigate();
                break;
            case 1:
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                // Read at click time. A null here takes the else path and throws, so no request is
                // started.
                Application holdApplication = AppHolder.application;
                if(holdApplication != null){
                    requestBuilder.contextRef = new WeakReference<>(holdApplication);
                    requestBuilder.setUri("/app/fragment_offical_funny_list");
                    requestBuilder.start();
                    break;
                }else{
                    // Throws UninitializedPropertyAccessException, so the throw null after it is
                    // never reached and nothing is opened.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            case 2:
                int defFlag = BookAchievementShareFragment.DEFAULT_FLAG;
                // Copies the share text that UserCenter builds from the application onto the
                // clipboard. The confirmation toast appears only after the copy call returns.
                ClipboardUtils.copyText(UserCenter.INSTANCE.getShareText(AppHolder.application));
                ToastUtils2.show("复制成功");
                break;
            case 3:
                int defValue2 = LocalBooksFragment.DEFAULT_VALUE;
                // Index 3 uses the shared bind_fragment route. KEY_FRAGMENT carries the
                // import_book fragment path and KEY_EXTRA carries Integer.MIN_VALUE.
                RouteBuilder importBookRoute = RouteBuilder.build("/app/bind_fragment");
                Postcard importFragmentPostcard = importBookRoute.postcard;
                // Each extra is skipped when the builder has no Postcard, yet navigate() is still
                // called.
                if (importFragmentPostcard != null) {
                    importFragmentPostcard.withString("KEY_FRAGMENT", "/app/fragment_import_book");
                }
                Postcard importExtraPostcard = importBookRoute.postcard;
                if (importExtraPostcard != null) {
                    importExtraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                importBookRoute.navigate();
                break;
            case 4:
                int defValue3 = MineFragment.DEFAULT_ID;
                Request.RequestBuilder requestBuilder2 = new Request.RequestBuilder();
                Application holdApplication2 = AppHolder.application;
                if(holdApplication2 != null){
                    requestBuilder2.contextRef = new WeakReference<>(holdApplication2);
                    requestBuilder2.setUri("/app/fragment_task_list");
                    requestBuilder2.start();
                    break;
                }else{
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            case 5:
                int defValue4 = ActivitySetting.DEFAULT_INDEX;
                Request.RequestBuilder requestBuilder3 = new Request.RequestBuilder();
                Application holdApplication3 = AppHolder.application;
                if(holdApplication3 != null){
                    requestBuilder3.contextRef = new WeakReference<>(holdApplication3);
                    requestBuilder3.setUri("/app/fragment_device_manage");
                    requestBuilder3.start();
                    break;
                }else{
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            // As the last branch it needs no break. It starts the fragment_book_money request
            // under the same rule as the other request branches: a null application throws instead
            // of navigating.
            default:
                Request.RequestBuilder requestBuilder4 = new Request.RequestBuilder();
                Application holdApplication4 = AppHolder.application;
                if(holdApplication4 != null){
                    requestBuilder4.contextRef = new WeakReference<>(holdApplication4);
                    requestBuilder4.setUri("/app/fragment_book_money");
                    requestBuilder4.start();
                }else{
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
        }

    }
}
