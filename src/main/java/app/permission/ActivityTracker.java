/*
 * Keeps a list of live activities in creation order through application lifecycle callbacks.
 * Permission code uses it to find an activity to work from. getActivity walks the list from the
 * newest entry back and returns the first one that PermissionUtils reports as available.
 */
package app.permission;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.qw.soul.permission.exception.ContainerStatusException;
import com.qw.soul.permission.exception.InitException;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Oldest first. Entries are added on creation and removed on destruction, so the last entry is
     * the most recently created activity that is still alive.
     */
    public List<Activity> activities = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }


    /**
     * Throws InitException when nothing is tracked, and ContainerStatusException when every
     * tracked activity fails the availability check. PermissionManager catches both and treats
     * them as having no activity. For example, with [A, B, C] where C is unavailable, B is
     * returned.
     */
    public Activity getActivity() {
        if (activities == null || activities.size() == 0) {
            throw new InitException();
        }
        int size = activities.size();
        activities.toString();
        // 从最后打开的activity开始查找可用的
        for (int i = size - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (PermissionUtils.isActivityAvailable(activity)) {
                return activity;
            }
        }
        throw new ContainerStatusException();
    }
}
