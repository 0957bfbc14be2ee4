/*
 * A click listener with six shared instances, one for each action value from 0 to 5, where onClick
 * routes by action. Actions 0 and 1 do nothing. Action 2 opens the latest-books route, and action
 * 3 opens a fragment inside a generic host route. Action 4 and the default start a Request through
 * the application context.
 */
package app.listener2;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.ui.ActivityLocalReader;
import com.frame.reader.ui.ActivityWebReader;
import com.mileno.book.common.usercenter.MineFragment;

import app.localbook.LocalBooksFragment;
import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import app.task.TaskListFragment;
import kotlin.jvm.internal.Intrinsics;
import router.RouteBuilder;

import java.lang.ref.WeakReference;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The action value decides what each instance does, whatever its name. serviceStarter (2)
     * opens the latest-books list, signOpener (5) falls to the default sign route, and
     * localReaderOpener and webReaderOpener do nothing.
     */
    public static final NavigationClickListener localReaderOpener = new NavigationClickListener(0);
    public static final NavigationClickListener serviceStarter = new NavigationClickListener(2);
    public static final NavigationClickListener signOpener = new NavigationClickListener(5);
    public static final NavigationClickListener vipCenterOpener = new NavigationClickListener(4);
    public static final NavigationClickListener webReaderOpener = new NavigationClickListener(1);
    public static final NavigationClickListener meltaTroOpener = new NavigationClickListener(3);
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Actions 0 and 1 return at once, so a click on them has no effect.
            case 0:
                return;
            case 1:
                return;
            case 2:
                RouteNavigator.bookNewLatestFragment().navigate();
                return;
            case 3:
                int localValue = LocalBooksFragment.DEFAULT_VALUE;
                // Same host-route pattern as elsewhere: the inner route goes in KEY_FRAGMENT and
                // Integer.MIN_VALUE in KEY_EXTRA. Puts are skipped if there is no postcard.
                RouteBuilder routeBuilder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = routeBuilder.postcard;
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_wifi_transfer");
                }
                Postcard postcard2 = routeBuilder.postcard;
                if (postcard2 != null) {
                    postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                routeBuilder.navigate();
                return;
            case 4:
                int mineId = MineFragment.DEFAULT_ID;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                if (application != null) {
                    requestBuilder.contextRef = new WeakReference<>(application);
                    requestBuilder.setUri("/app/fragment_vip_center");
                    requestBuilder.start();
                    return;
                }
                // Reached only when AppHolder.application is unset. It throws, and the throw null
                // after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            default:
                // Handles action 5 and any other value passed to the public constructor.
                Request.RequestBuilder requestBuilder2 = new Request.RequestBuilder();
                Application application2 = AppHolder.application;
                if (application2 != null) {
                    requestBuilder2.contextRef = new WeakReference<>(application2);
                    requestBuilder2.setUri("/app/fragment_to_sign");
                    requestBuilder2.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
        }
    }

    /**
     * Public, so instances beyond the six shared ones can be made. Any unlisted action behaves
     * like the sign route.
     */
    public NavigationClickListener(int action) {
        this.action = action;
    }
}
