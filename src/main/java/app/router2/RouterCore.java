/*
 * Holds the router's shared static state and performs the final step of a navigation. getInstance
 * only works once ready is true. navigation then either starts an activity on the main thread
 * through runOnMainThread, or returns a fragment or provider directly to the caller.
 */
package app.router2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.utils.DefaultLogger;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The router's core: its state, set once by RouterInitializer, and the last step of a navigation,
 * which opens a completed postcard's destination. RouteNavigator is the router's public side.
 */
public final class RouterCore {

    public static ILogger logger = new DefaultLogger("ARouter::");

    /**
     * Volatile so that a flag set on the initialising thread is seen by navigations on other
     * threads.
     */
    public static volatile boolean debuggable;

    public static volatile boolean ready;

    public static Context context;

    public static Handler handler;

    /**
     * A cached pool: threads are created as needed and reused while idle.
     */
    public static ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    public static InterceptorService interceptorService;

    private static volatile RouterCore instance;

    /**
     * Throws InitException until ready is set. After that, double-checked locking on the volatile
     * instance gives every caller the same single RouterCore.
     */
    public static RouterCore getInstance() {
        if (!ready) {
            throw new InitException("ARouterCore::Init::Invoke init(context) first!");
        }
        if (instance == null) {
            synchronized (RouterCore.class) {
                if (instance == null) {
                    instance = new RouterCore();
                }
            }
        }
        return instance;
    }

    public void runOnMainThread(Runnable runnable) {
        // Runs inline on the main thread; elsewhere the runnable is posted, so handler must
        // already be set.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * An activity starts (for a result when the request code is not negative and the postcard's
     * context is an activity), a fragment comes back made with the postcard's extras as its
     * arguments, a provider comes back as it is.
     */
    public Object navigation(Postcard postcard, int requestCode, NavigationCallback callback) {
        Context current = postcard.getContext();
        switch (postcard.getType()) {
            case ACTIVITY:
                Intent intent = new Intent(current, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                // Flags of 0 leave the intent's flags untouched; a non-zero value replaces them
                // rather than adding to them.
                if (postcard.getFlags() != 0) {
                    intent.setFlags(postcard.getFlags());
                }
                // A start from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, for
                // example when the postcard carries the application context.
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (!TextUtils.isEmpty(postcard.getAction())) {
                    intent.setAction(postcard.getAction());
                }
                runOnMainThread(() -> {
                    // For example, request code -1 uses a plain start, while 0 or above with an
                    // activity context starts for a result. onArrival fires on the main thread
                    // right after the start call.
                    if (requestCode >= 0 && current instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) current, intent, requestCode, postcard.getOptionsBundle());
                    } else {
                        ActivityCompat.startActivity(current, intent, postcard.getOptionsBundle());
                    }
                    if (callback != null) {
                        callback.onArrival(postcard);
                    }
                });
                // Returns null at once; when called from a background thread, the activity may not
                // have started yet.
                return null;
            case PROVIDER:
                return postcard.getProvider();
            case FRAGMENT:
                try {
                    // Makes a new instance on each call through the no-argument constructor; a
                    // destination that is neither fragment type is returned without arguments.
                    Object fragment = postcard.getDestination().getConstructor().newInstance();
                    if (fragment instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment) fragment).setArguments(postcard.getExtras());
                    } else if (fragment instanceof android.app.Fragment) {
                        ((android.app.Fragment) fragment).setArguments(postcard.getExtras());
                    }
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    throw new HandlerException("ARouter::Fetch fragment instance error, " + e);
                }
            default:
                return null;
        }
    }
}
