/*
 * A shared click handler with two preset instances, picked by type: one ignores the click and the
 * other opens the sign route.
 */
package app.bookdetail.post;

import android.app.Application;
import android.view.View;

import app.bookstore.host.SignInFragment;

import java.lang.ref.WeakReference;

import core.AppContext;
import router.RouteBuilder;

public final class SignInClickListener implements View.OnClickListener {

    /**
     * In the shared instances, type 1 opens the sign route and type 0 does nothing; any other
     * nonzero type acts like type 1.
     */
    public static final SignInClickListener SIGN_IN = new SignInClickListener(1);
    public static final SignInClickListener NOOP = new SignInClickListener(0);

    public final int type;

    public SignInClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(final View v) {
        switch (type) {
            case 0: {
                return;
            }
            default: {
                int requestCode = SignInFragment.requestCode;
                RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                Application app = AppContext.application;
                // The route starts from the application context, not from the clicked view's
                // context.
                builder.context = new WeakReference<>(app);
                builder.path("/app/fragment_to_sign");
                builder.navigate();
                break;
            }
        }
    }
}
