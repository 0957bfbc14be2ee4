/*
 * Receives the outcome of a platform permission request and passes it on to a
 * PermissionRequestCallback, either as success or as the list of failures. It holds the states
 * that were requested. The PermissionManager argument is not stored.
 */
package app.permission;

import java.util.LinkedList;

import permissioncallback.PermissionRequestCallback;
import permissioncallback.PermissionResultListener;
import app.permission2.PermissionState;

public class PermissionResultHandler implements PermissionResultListener {
    public final PermissionRequestCallback callback;
    /**
     * Returned unchanged by onAllGranted, in place of the result states passed to
     * onPermissionsResult.
     */
    public final PermissionState[] permissions;


    public PermissionResultHandler(PermissionManager permissionGroup, PermissionRequestCallback callback, PermissionState[] permissions) {
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public void onPermissionsResult(PermissionState[] permissions) {
        // 筛选未通过的权限
        LinkedList<PermissionState> stateList = new LinkedList<>();
        // A single denied result sends onDenied with only the denied states. For example,
        // [granted, denied, denied] yields two states. An empty results array counts as all
        // granted.
        for (PermissionState permissionState : permissions) {
            if (!permissionState.isGranted()) {
                stateList.add(permissionState);
            }
        }
        if (stateList.size() == 0) {
            PermissionManager manager = PermissionManager.instance;
            callback.onAllGranted(this.permissions);
        } else {
            PermissionManager manager = PermissionManager.instance;
            stateList.size();
            int debugLevel = PermissionUtils.debugLevel;
            callback.onDenied(stateList.toArray(new PermissionState[]{}));
        }
    }
}
