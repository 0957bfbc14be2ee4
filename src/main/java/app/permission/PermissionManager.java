/*
 * Entry point for runtime permission groups and single special permissions, held as a lazily
 * created singleton. Every request starts from an activity supplied by activityTracker.
 * requestPermissionGroup checks the current status and reports at once when everything is granted;
 * otherwise it hands the denied subset to a PermissionRequester, whose answer returns through
 * PermissionResultHandler. Special permissions get a settings check first, then a
 * SpecialPermissionRequest run on the main thread. When no activity can be found, some paths end
 * without calling the callback.
 */
package app.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CheckResult;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import permissioncallback.ActivityAction;
import permissioncallback.PermissionRequestCallback;
import permissioncallback.PermissionResultListener;
import permissioncallback.SpecialPermissionCallback;
import permissionchecker.LegacyPermissionChecker;
import app.permission3.RuntimePermissionChecker;
import app.permission3.SettingsPermissionChecker;
import app.permission2.PermissionState;
import app.permission2.PermissionStates;
import app.permission2.SpecialPermission;
import permission.PermissionRequester;

public class PermissionManager {
    /**
     * Any exception from this tracker, including one caused by the field being null, is caught by
     * getTopActivity and runWithActivity and treated as having no activity.
     */
    public ActivityTracker activityTracker;
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    public volatile static PermissionManager instance;
    /**
     * Only read in this class, by getContext.
     */
    public static Application applicationContext;

    /**
     * The unlocked null check keeps the common path free of locking. The second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * If no activity is available, runWithActivity returns quietly and the callback is never
     * called.
     */
    private void requestPermissions(final PermissionStates permissionStates, PermissionRequestCallback permissionListener) {
        runWithActivity(new ActivityAction() {
            @Override
            public void onActivityAvailable(Activity activity) {
                PermissionManager.this.requestPermissions(activity, permissionStates.states, permissionListener);
            }
        });
    }

    /**
     * 请求单个特殊权限
     *
     * @param specialPermission 权限
     * @param callback          回调
     */
    @MainThread
    public void requestSpecialPermission(@NonNull final SpecialPermission specialPermission,
                                         @NonNull SpecialPermissionCallback callback) {
        // An already granted permission reports onGranted at once, without opening anything.
        if (isSpecialPermissionGranted(specialPermission)) {
            callback.onGranted(specialPermission);
            return;
        }
        // 低于安卓8.0 该特殊权限直接回调未授予
        int nowAndroidVersion = android.os.Build.VERSION.SDK_INT;
        // This depends on the enum's declaration order, so reordering SpecialPermission changes
        // which permission gets the API 26 cutoff.
        if (specialPermission.ordinal() == 2) {
            if (nowAndroidVersion < 26) {
                callback.onDenied(specialPermission);
                return;
            }
        }
        // If no activity can be found at this point, the callback never fires.
        runWithActivity(new SpecialPermissionRequest(this, specialPermission, callback));
    }

    /** The form whose callback takes whether the permission was granted. */
    @MainThread
    public void requestSpecialPermission(@NonNull SpecialPermission specialPermission,
                                         @NonNull final Function1<Boolean, Unit> callback) {
        // Maps onGranted to true and onDenied to false.
        requestSpecialPermission(specialPermission, new SpecialPermissionCallback() {
            @Override
            public void onGranted(SpecialPermission permission) {
                callback.invoke(true);
            }

            @Override
            public void onDenied(SpecialPermission permission) {
                callback.invoke(false);
            }
        });
    }

    /**
     * 请求权限组
     *
     * @param permissionStates 要一起请求的权限
     * @param callback         回调
     */
    @MainThread
    public void requestPermissionGroup(@NonNull PermissionStates permissionStates,
                                       @NonNull PermissionRequestCallback callback) {
        PermissionState[] targetStates = permissionStates.states;

        // 返回的所有权限
        PermissionState[] allStates = getAuthorizationStatus(targetStates);
        // An empty result means there was no top activity. In that case the method returns without
        // calling the callback.
        if (allStates.length == 0) {
            return;
        }

        // 未通过的权限
        LinkedList<PermissionState> denyRequest = new LinkedList<>();

        // Collects only the denied states. For example, with [camera granted, location denied],
        // only location is requested again.
        for (PermissionState permissionState : allStates) {
            if (!permissionState.isGranted()) {
                denyRequest.add(permissionState);
            }
        }
        denyRequest.size();
        int debugLevel = PermissionUtils.debugLevel;
        PermissionState[] permissionArr = denyRequest.toArray(new PermissionState[]{});
        // 全部权限通过
        if (permissionArr.length == 0) {
            // Here onAllGranted receives every checked state, including ones that were granted
            // before the call.
            callback.onAllGranted(allStates);
        } else {
            // 没有全部通过
            if (!PermissionUtils.isOldPermissionSystem(getTopActivity())) {
                requestPermissions(new PermissionStates(permissionArr), callback);
            } else {
                callback.onDenied(permissionArr);
            }
        }
    }

    /**
     * 特殊权限是否被授予
     *
     * @param specialPermission 特殊权限
     * @return 是否被授予
     */
    public boolean isSpecialPermissionGranted(SpecialPermission specialPermission) {
        // With no activity to check against, the permission counts as granted, so
        // requestSpecialPermission calls onGranted when nothing is tracked.
        Activity topActivity = getTopActivity();
        // 没有activity 视为已授予
        if (topActivity == null) {
            return true;
        }
        SettingsPermissionChecker permissionChecker = new SettingsPermissionChecker(topActivity, specialPermission);
        return permissionChecker.check();
    }

    /**
     * Returns one PermissionState per input name, in the same order, holding a granted or denied
     * code and the rationale flag. The legacy checker is used on the old permission system and the
     * runtime checker otherwise. Returns an empty array when there is no top activity.
     */
    private PermissionState[] getAuthorizationStatus(PermissionState[] permissions) {
        // 没有activity  不给予
        Activity topActivity = getTopActivity();
        if (topActivity == null) {
            return new PermissionState[0];
        }
        // Equal to PackageManager.PERMISSION_DENIED. Only this value and PERMISSION_GRANTED are
        // ever stored.
        int checkResultDenied = -1;
        LinkedList<PermissionState> resultList = new LinkedList<>();
        int size = permissions.length;
        for (int i = 0; i < size; i++) {
            // 权限名称
            String permissionName = permissions[i].name;

            int checkResult;
            boolean checkPassed = (PermissionUtils.isOldPermissionSystem(topActivity) ?
                    new LegacyPermissionChecker(topActivity, permissionName) :
                    new RuntimePermissionChecker(topActivity, permissionName)).check();
            if (checkPassed) {
                checkResult = PackageManager.PERMISSION_GRANTED;
            } else {
                checkResult = checkResultDenied;
            }
            // Read from the same top activity for each permission, whatever the check result was.
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(topActivity, permissionName);
            PermissionState permissionState = new PermissionState(permissionName, checkResult, shouldShowRationale);
            resultList.add(permissionState);
        }
        int debugLevel = PermissionUtils.debugLevel;
        PermissionState[] result = resultList.toArray(new PermissionState[]{});
        return result;
    }

    /**
     * Copies the state names into the requester in input order, then starts the platform request
     * with a handler that reports back to callback.
     */
    private void requestPermissions(Activity activity, PermissionState[] permissions, PermissionRequestCallback callback) {
        int permissionSize = permissions.length;
        PermissionRequester requester = new PermissionRequester(activity);

        requester.permissions = new String[permissions.length];
        for (int i = 0; i < requester.permissions.length; i++) {
            requester.permissions[i] = permissions[i].name;
        }
        // The handler keeps this subset. A later onAllGranted therefore receives only the states
        // requested here, not the ones that were already granted.
        PermissionResultListener permissionResultListener = new PermissionResultHandler(this, callback, permissions);
        if (requester.requestHelper != null && requester.permissions != null) {
            // 执行权限请求
            requester.requestHelper.requestPermissions(requester.permissions, permissionResultListener);
        } else {
            // Reached when the requester has no requestHelper for this activity.
            throw new IllegalArgumentException("fragment or params permission is null");
        }
    }

    /**
     * 将权限请求添加到 activity中
     */
    private void runWithActivity(final ActivityAction action) {
        // 没有activity
        final Activity activity;
        // Any failure to get an activity drops the action, so the caller gets no callback at all.
        try {
            activity = activityTracker.getActivity();
        } catch (Exception e) {
            return;
        }
        int debugLevel = PermissionUtils.debugLevel;
        // 如果是主线程
        if (Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
            action.onActivityAvailable(activity);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    action.onActivityAvailable(activity);
                }
            });
        }
    }

    /**
     * Returns null rather than throwing when nothing is tracked, when every tracked activity is
     * unavailable, or when activityTracker is null.
     */
    @CheckResult
    @Nullable
    public Activity getTopActivity() {
        try {
            return activityTracker.getActivity();
        } catch (Exception noActivity) {
            return null;
        }
    }

    /**
     * Returns the static applicationContext as it is, so the result is null until that field has
     * been assigned.
     */
    public Context getContext() {
        return applicationContext;
    }
}
