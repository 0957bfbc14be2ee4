/*
 * Routes taps to other app pages, with one shared, stateless instance per action code held in the
 * static constants. onClick switches on kind: codes 0, 4 and any other unhandled code open a page
 * by URI through a request builder on the application context, while 2 and 3 open a host fragment
 * route carrying two extras that name the page to embed.
 */
package com.frame.reader.listen.dialog;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.ui.ActivityNetReader;
import app.localbook.LocalBooksFragment;
import router.RouteBuilder;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;
import app.task.TaskListFragment;

import java.lang.ref.WeakReference;

public final class ListenNavClickListener implements View.OnClickListener {
    /**
     * Action code fixed at construction; because it never changes and nothing else is stored, the
     * static instances can be set on many views at once.
     */
    public final int kind;

    public ListenNavClickListener(int kind) {
        this.kind = kind;
    }

    public static final ListenNavClickListener ACCOUNT_ACTION = new ListenNavClickListener(0);
    public static final ListenNavClickListener READER_ACTION = new ListenNavClickListener(1);
    public static final ListenNavClickListener BIND_BEST_ACTION = new ListenNavClickListener(2);
    public static final ListenNavClickListener BIND_LOCAL_ACTION = new ListenNavClickListener(3);
    public static final ListenNavClickListener MIDOU_ACTION = new ListenNavClickListener(4);
    /** The listen dialog's background-play line: kind 0, the run-in-background settings. */
    public static final ListenNavClickListener BACKGROUND_ACTION = ACCOUNT_ACTION;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RequestBuilder builder = new RequestBuilder();
                // The context is a weak reference to the application object from AppHolder, not
                // the clicked view's context, so v is not used on this path.
                builder.contextRef = new WeakReference<>(AppHolder.application);
                builder.setUri("/app/fragment_run_background_setting");
                builder.start();
                break;
            }
            case 1:
                break;
            case 2: { // 绑定精品推荐
                // Both extras go onto the same postcard of the route; if create gave no postcard
                // the null checks skip the extras, but navigate is still called.
                RouteBuilder route = RouteBuilder.create("/app/bind_fragment");
                Postcard fragmentCard = route.postcard;
                if (fragmentCard != null) {
                    fragmentCard.withString("KEY_FRAGMENT", "/app/fragment_best_recommend_book_list");
                }
                Postcard extraCard = route.postcard;
                if (extraCard != null) {
                    // KEY_EXTRA carries Integer.MIN_VALUE here and in kind 3 alike.
                    extraCard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                route.navigate();
                break;
            }
            case 3: { // 管理本地书籍
                int def = LocalBooksFragment.DEFAULT_VALUE;
                // Same host route as kind 2; only the page path put in KEY_FRAGMENT differs.
                RouteBuilder route = RouteBuilder.create("/app/bind_fragment");
                Postcard fragmentCard = route.postcard;
                if (fragmentCard != null) {
                    fragmentCard.withString("KEY_FRAGMENT", "/app/fragment_manage_local_book");
                }
                Postcard extraCard = route.postcard;
                if (extraCard != null) {
                    extraCard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                route.navigate();
                break;
            }
            // Reached by code 4 and by any code outside 0 to 4, including negative values.
            default: { // 米豆
                RequestBuilder builder = new RequestBuilder();
                builder.contextRef = new WeakReference<>(AppHolder.application);
                builder.setUri("/app/fragment_midou");
                builder.start();
                break;
            }
        }
    }
}
