/*
 * Handles clicks on help items in the user center; each shared instance carries an action code
 * that onClick switches on. Code 0 opens the use-help screen through the Request builder with the
 * application context. Code 1 navigates through a RouteBuilder to the bind screen with
 * find-password extras, and any other code does nothing.
 */
package com.mileno.book.common.usercenter;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import java.lang.ref.WeakReference;

import app.account.PhoneRegisterFragment;
import kotlin.jvm.internal.Intrinsics;
import router.RouteBuilder;
import app.router3.AppHolder;
import app.router3.Request;
import sign.SignConstants;

public final class HelpItemClickListener implements View.OnClickListener {
    public static final HelpItemClickListener NONE;
    public static final HelpItemClickListener USE_HELP;
    public static final HelpItemClickListener FIND_PASSWORD;
    /**
     * Fixed per instance: 0 for USE_HELP, 1 for FIND_PASSWORD, 2 for NONE; any other value passed
     * to the public constructor also takes the default branch.
     */
    public final int action;
    static {
        USE_HELP = new HelpItemClickListener(0);
        FIND_PASSWORD = new HelpItemClickListener(1);
        NONE = new HelpItemClickListener(2);
    }

    public HelpItemClickListener(int ordinal) {
        this.action = ordinal;
    }
    @Override
    public final void onClick(View view) {
        switch(this.action){
            case 0:
                int defaultId = MineFragment.DEFAULT_ID;
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application obj = AppHolder.application;
                if (obj != null) {
                    // The navigation context is the application, not the clicked view's context.
                    builder.contextRef = new WeakReference<>(obj);
                    builder.setUri("/app/fragment_use_help");
                    builder.start();
                } else {
                    // Throws when AppHolder.application has not been set, so the throw after it is
                    // not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            break;
            case 1:
                int value = PhoneRegisterFragment.DEFAULT_VALUE;
                RouteBuilder routeBuilder = RouteBuilder.create("/app/bind_fragment");
                Postcard postcard = routeBuilder.postcard;
                // postcard may be null; each extra is then skipped, yet navigate is still called
                // below.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_find_password");
                }
                // routeBuilder2 is the same builder, so all three extras go onto one postcard.
                RouteBuilder routeBuilder2 = routeBuilder;
                postcard = routeBuilder2.postcard;
                if (postcard != null) {
                    postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                routeBuilder2 = routeBuilder;
                postcard = routeBuilder2.postcard;
                if (postcard != null) {
                    postcard.withString("type", "phone");
                }
                routeBuilder2.navigate();

            break;
            default:
                int value2 = SignConstants.signValue;

            break;
        }
    }
}
