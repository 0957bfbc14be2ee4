/*
 * Handles clicks for navigation and clipboard actions, one per type value, with six shared static
 * instances also exposed. Route cases build a Request with a weakly held application context and a
 * path, then start it. The test-webbook case goes through RouteBuilder to the bind fragment with
 * extras, and the copy case puts UserCenter's share text on the clipboard.
 */
package app.bookstore.ui;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import java.lang.ref.WeakReference;

import app.router3.AppHolder;
import app.router3.Request;
import app.usercenter.UserCenter;
import app.ui.ToastUtils2;
import router.RouteBuilder;
import com.blankj.utilcode.util.ClipboardUtils;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 each have their own case, and every other
     * value, including negatives, falls to the VIP record route.
     */
    public final int type;

    /**
     * The instances hold nothing but their type, so one of them can be attached to any number of
     * views.
     */
    public static final NavClickListener TO_SIGN =
            new NavClickListener(0);

    public static final NavClickListener MY_MESSAGE =
            new NavClickListener(1);

    public static final NavClickListener TEST_WEBBOOK =
            new NavClickListener(2);

    public static final NavClickListener COPY_LINK =
            new NavClickListener(3);

    public static final NavClickListener VERIFY_EMAIL =
            new NavClickListener(4);

    public static final NavClickListener VIP_RECORD =
            new NavClickListener(5);

    public NavClickListener(int type) {
        this.type = type;
    }

    @Override public final void onClick(View it) {
        switch (type) {
            case 0: {
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // The application context is held through a WeakReference, so the request does not
                // keep it alive, and it is not tied to the clicked view's screen.
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_to_sign");
                builder.start();
            }
            return;
            case 1: {
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_my_message");
                builder.start();
            }
            return;
            case 2: {
                // Builds a route to the bind fragment path and names the test webbook fragment
                // path under KEY_FRAGMENT.
                RouteBuilder route = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = route.postcard;
                // If the route has no postcard, both extras are skipped, yet navigation() is still
                // called below.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_test_webbook");
                }
                Postcard extraPostcard = route.postcard;
                if (extraPostcard != null) {
                    extraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                route.navigation();
            }
            return;
            case 3: {
                // Copies the text UserCenter currently holds, then confirms with a toast.
                ClipboardUtils.copyText(UserCenter.INSTANCE.getShareText(it.getContext()));
                ToastUtils2.show("\u590d\u5236\u6210\u529f");
            }
            return;
            case 4: {
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_verify_email");
                builder.start();
            }
            return;
            default: {
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_vip_record");
                builder.start();
            }
            return;
        }
    }
}
