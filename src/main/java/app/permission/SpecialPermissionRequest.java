/*
 * Action that PermissionManager runs once an activity is available. It opens the request for one
 * special permission through a PermissionRequester built on that activity, and the outcome goes
 * straight to the caller's SpecialPermissionCallback. The PermissionManager argument is not
 * stored.
 */
package app.permission;

import android.app.Activity;

import permissioncallback.ActivityAction;
import permissioncallback.SpecialPermissionCallback;
import app.permission2.SpecialPermission;
import permission.PermissionRequester;

public class SpecialPermissionRequest implements ActivityAction {
    public final SpecialPermissionCallback callback;
    public final SpecialPermission permission;

    public SpecialPermissionRequest(PermissionManager grouper, SpecialPermission permission, SpecialPermissionCallback callback) {
        super();
        this.permission = permission;
        this.callback = callback;
    }

    @Override
    public void onActivityAvailable(final Activity activity) {
        PermissionRequester requester = new PermissionRequester(activity);
        requester.pendingPermission = permission;
        SpecialPermissionCallback specialPermissionCallback = callback;
        // runWithActivity calls this on the main thread, so the exception is thrown there.
        if (requester.requestHelper == null || requester.pendingPermission == null) {
            throw new IllegalArgumentException("fragment or params special permission is null");
        }
        requester.requestHelper.onPermissionAction(requester.pendingPermission, specialPermissionCallback);
    }
}
