package permissioncallback;

import app.permission2.PermissionState;

/** What the permission fragment hands back from a runtime permission request. */
public interface PermissionResultListener {
    void onPermissionsResult(PermissionState[] permissions);
}
