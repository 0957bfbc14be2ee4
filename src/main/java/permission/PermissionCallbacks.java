/*
 * Contract for the headless fragment that does permission work. One method requests runtime
 * permissions and reports through a result listener, the other handles a special permission.
 */
package permission;

import android.annotation.TargetApi;

import permissioncallback.PermissionResultListener;
import permissioncallback.SpecialPermissionCallback;

import app.permission2.SpecialPermission;

public interface PermissionCallbacks {
    /**
     * API 23 is the level at which Android runtime permission requests exist.
     */
    @TargetApi(value=23)
    void requestPermissions(String[] permissions, PermissionResultListener callback);

    void onPermissionAction(SpecialPermission permission, SpecialPermissionCallback callback);
}
