/*
 * Each shared constant carries one action code, and onClick switches on it. Three codes build a
 * router request against the application context and start it with a page URI. Code 1 flips the
 * global dark-mode flag. Any code other than 0, 1 or 2 goes to the default branch, which is the
 * path BIND_PHONE (3) takes.
 */
package app.drarator;

import android.app.Application;
import android.view.View;

import app.router3.AppHolder;
import app.router3.Request;
import app.sign.SignDefaults;
import app.settings2.ThemeManager;
import app.userinfo.FragmentUserInfo;

import com.mileno.book.common.usercenter.MineFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * View.OnClickListener that opens the sign, sign list and bind phone pages
 * or toggles the dark mode.
 */
public final class NavClickListener implements View.OnClickListener {
    /**
     * The only state is the action code, so one instance per action can be shared by any number of
     * views.
     */
    public static final NavClickListener TO_SIGN = new NavClickListener(0);
    public static final NavClickListener TOGGLE_DARK_MODE = new NavClickListener(1);
    public static final NavClickListener SIGN_LIST = new NavClickListener(2);
    public static final NavClickListener BIND_PHONE = new NavClickListener(3);

    public final int action;

    public NavClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        int key;
        Application application;
        switch(this.action) {
            case 0:
                key = DraraTorFragment.DEFAULT_VALUE;
                Request.RequestBuilder builder4 = new Request.RequestBuilder();
                application = AppHolder.application;
                // AppHolder.application must be set before any routing click, or the Kotlin helper
                // throws. The throw null after it is never reached; it only ends the branch for
                // Java's flow rules.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // The builder holds the application only weakly.
                builder4.contextRef = new WeakReference<>(application);
                builder4.setUri("/app/fragment_to_sign");
                builder4.start();
                break;
            case 1:
                key = MineFragment.DEFAULT_ID;
                ThemeManager instance = ThemeManager.instance;
                // This reads the current flag and writes its negation, so each click toggles it.
                // Two clicks in a row return to the starting mode.
                ThemeManager.setDarkMode(!ThemeManager.darkMode);
                break;
            case 2:
                key = SignDefaults.DEFAULT_VALUE;
                Request.RequestBuilder builder = new Request.RequestBuilder();
                application = AppHolder.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_sign_list");
                builder.start();
                break;
            default:
                // The default branch also catches any code above 3, not just BIND_PHONE.
                key = FragmentUserInfo.NO_FLAGS;
                Request.RequestBuilder builder2 = new Request.RequestBuilder();
                application = AppHolder.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder2.contextRef = new WeakReference<>(application);
                builder2.setUri("/app/fragment_bind_phone");
                builder2.start();
                break;
        }
    }
}
