package permissioncallback;

import app.permission2.PermissionState;

/** The answer to a group of runtime permissions: all granted, or the ones denied. */
public interface PermissionRequestCallback {
    void onAllGranted(PermissionState[] permissions);

    void onDenied(PermissionState[] permissions);
}
