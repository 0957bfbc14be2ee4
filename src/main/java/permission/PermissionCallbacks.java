package permission;

import android.annotation.TargetApi;

import listener.RequestPermissionsCallback;
import listener.SpecialPermissionCallback;

import request.PermissionRequest;

/**
 * Both permission fragments implement this; runtime permission requests need API 23 or later.
 */
public interface PermissionCallbacks {
    @TargetApi(value=23)
    void requestPermissions(String[] permissions, RequestPermissionsCallback callback);

    void onPermissionAction(PermissionRequest permission, SpecialPermissionCallback callback);
}
