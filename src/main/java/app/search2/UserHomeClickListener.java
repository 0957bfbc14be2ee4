/*
 * Click handler with two behaviours chosen by type. Type 0 sends an activity result from the host
 * of the store book selector fragment. Any other type opens the user home page route for a friend,
 * keyed by the friend's uuid.
 */
package app.search2;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import friend.FriendData;

import core.AppContext;
import router.Router;

import router.ActivityResultSender;

public final class UserHomeClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public UserHomeClickListener(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The target must be the selector fragment for type 0 and friend data otherwise; a
                // mismatch throws ClassCastException.
                Fragment fragment = (FragmentSelectBookFromStore) this.target;
                FragmentActivity activity = fragment.getActivity();
                new ActivityResultSender(activity).setResult();
                return;
            }
        }
        FriendData friendData = (FriendData) this.target;
        Router.RouteBuilder routeBuilder = new Router.RouteBuilder();
        // Navigation uses the application context, so opening the page does not rely on any
        // activity being alive.
        Application application = AppContext.application;
        routeBuilder.contextRef = new WeakReference<>(application);
        routeBuilder.path("/mitag/userHomePage");
        routeBuilder.withString("uuid", friendData.getUuid());
        routeBuilder.navigate();
    }
}
