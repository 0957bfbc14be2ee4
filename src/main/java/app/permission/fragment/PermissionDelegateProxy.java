/*
 * Forwards both kinds of permission request, runtime and special, unchanged to another
 * PermissionCallbacks, so callers can hold the proxy while the delegate does the work.
 */
package app.permission.fragment;

import androidx.annotation.NonNull;

import permission.PermissionCallbacks;
import permissioncallback.PermissionResultListener;
import permissioncallback.SpecialPermissionCallback;
import app.permission2.SpecialPermission;

public class PermissionDelegateProxy implements PermissionCallbacks {
    /**
     * The field is public and not final, so the target can be swapped after construction; a null
     * delegate makes either call throw NullPointerException.
     */
    public PermissionCallbacks delegate;

    public PermissionDelegateProxy(PermissionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override // permission.PermissionCallbacks
    public void requestPermissions(@NonNull String[] permission, PermissionResultListener activity) {
        this.delegate.requestPermissions(permission, activity);
        this.delegate.getClass();
    }

    @Override // permission.PermissionCallbacks
    public void onPermissionAction(SpecialPermission action, SpecialPermissionCallback activity) {
        this.delegate.onPermissionAction(action, activity);
        this.delegate.getClass();
    }
}
