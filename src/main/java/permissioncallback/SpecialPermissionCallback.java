package permissioncallback;

import app.permission2.SpecialPermission;

/** The answer to a special permission (notifications, overlay, unknown sources, system settings). */
public interface SpecialPermissionCallback {
    void onGranted(SpecialPermission permission);

    void onDenied(SpecialPermission permission);
}
