/*
 * Click handler with three shared instances selected by type. Type 0 starts a Request to the vote
 * path with a weakly held application context, and type 1 does nothing. Any other value routes to
 * the bind fragment with the writer college fragment path and an Integer.MIN_VALUE extra.
 */
package app.topic;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import java.lang.ref.WeakReference;

import app.router3.AppHolder;
import app.router3.Request;
import router.RouteBuilder;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;

    public static final NavigationClickListener VOTE =
            new NavigationClickListener(0);

    public static final NavigationClickListener NOOP =
            new NavigationClickListener(1);

    public static final NavigationClickListener BIND_WRITER =
            new NavigationClickListener(2);

    public NavigationClickListener(int type) {
        this.type = type;
    }

    @Override public final void onClick(View it) {
        switch (type) {
            case 0: {
                Request.Builder builder = new Request.Builder();
                Application application = AppHolder.application;
                builder.contextRef = new WeakReference<>(application);
                builder.path("/app/fragment_vote");
                builder.start();
            }
            return;
            // Type 1 returns at once, so a click on a view using NOOP has no effect.
            case 1: { }
            return;
            default: {
                RouteBuilder route = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = route.postcard;
                // With no postcard, both extras are skipped but navigation() is still called.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_college");
                }
                Postcard extraPostcard = route.postcard;
                if (extraPostcard != null) {
                    extraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                route.navigation();
            }
            return;
        }
    }
}
