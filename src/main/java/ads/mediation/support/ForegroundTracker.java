/*
 * Tells a listener when the app as a whole moves between foreground and background by watching
 * activity lifecycle callbacks. The shared callbacks object counts activities started but not yet
 * stopped. It calls onForeground when the count goes from 0 to 1 and onBackground when it drops
 * from 1 to 0. register sets the listener and attaches the callbacks to the Application, and
 * unregister detaches them.
 */
package ads.mediation.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker {
    private ForegroundListener listener;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Started minus stopped activities; it lives in the callbacks object, so it is kept across
        // unregister and register.
        private int activityCount = 0;

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
            int i = this.activityCount + 1;
            this.activityCount = i;
            // Only the first started activity, taking the count from 0 to 1, signals a move to the
            // foreground.
            if (i != 1 || ForegroundTracker.this.listener == null) {
                return;
            }
            ForegroundTracker.this.listener.onForeground();
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
            int i = this.activityCount - 1;
            this.activityCount = i;
            // Only the stop that brings the count to 0 signals a move to the background.
            if (i != 0 || ForegroundTracker.this.listener == null) {
                return;
            }
            ForegroundTracker.this.listener.onBackground();
        }
    };

    public interface ForegroundListener {
        void onBackground();

        void onForeground();
    }

    /**
     * Replaces any earlier listener; a null application leaves both the listener and the
     * registration unchanged.
     */
    public void register(Application application, ForegroundListener foregroundListener) {
        if (application != null) {
            this.listener = foregroundListener;
            application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }

    public void unregister(Application application) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }
}
