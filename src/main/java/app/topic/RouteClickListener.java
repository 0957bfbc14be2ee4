/*
 * Click handler with two shared instances. Type 0 navigates to the route that
 * RouteNavigator.rankTopicListFragment builds. Any other type starts a Request to the all-follow
 * path with the application held through a weak reference.
 */
package app.topic;

import android.app.Application;
import android.view.View;

import java.lang.ref.WeakReference;

import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;

public final class RouteClickListener implements View.OnClickListener {
    public final int type;

    public static final RouteClickListener SETTINGS =
            new RouteClickListener(0);

    public static final RouteClickListener ALL_FOLLOW =
            new RouteClickListener(1);

    public RouteClickListener(int type) {
        this.type = type;
    }

    @Override public final void onClick(View it) {
        switch (type) {
            case 0: {
                // Goes through RouteNavigator rather than the Request builder used by the other
                // branch.
                RouteNavigator.rankTopicListFragment().navigation();
            }
            return;
            default: {
                Request.Builder builder = new Request.Builder();
                Application application = AppHolder.application;
                builder.contextRef = new WeakReference<>(application);
                builder.path("/app/fragment_all_follow");
                builder.start();
            }
            return;
        }
    }

}
