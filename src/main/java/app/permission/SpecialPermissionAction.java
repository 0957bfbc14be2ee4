/*
 * Runs a special permission request against a given activity by building a requester for it and
 * passing the stored request and callback to the requester's delegate. The request and callback
 * are fixed at construction, so the same action can be run against whichever activity is supplied.
 */
package app.permission;

import android.app.Activity;

import permissioncallback.ActivityCallback;
import permissioncallback.SpecialPermissionCallback;

import permissionmodel.PermissionRequest;

import app.permission.fragment.PermissionDelegateProxy;

import permission.PermissionRequester;

public class SpecialPermissionAction implements ActivityCallback {
    public final SpecialPermissionCallback callback;
    public final PermissionRequest permission;

    public SpecialPermissionAction(PermissionManager permissionManager, PermissionRequest permissionRequest, SpecialPermissionCallback specialPermissionCallback) {
        this.permission = permissionRequest;
        this.callback = specialPermissionCallback;
    }

    @Override // permissioncallback.ActivityCallback
    public void runSpecialPermission(Activity activity) {
        PermissionRequester permissionRequester = new PermissionRequester(activity);
        PermissionRequest permissionRequest = this.permission;
        // The request is stored as pending on the requester before the delegate is invoked with
        // it.
        permissionRequester.pendingPermission = permissionRequest;
        SpecialPermissionCallback specialPermissionCallback = this.callback;
        PermissionDelegateProxy permissionDelegateProxy = permissionRequester.requestHelper;
        // If the requester has no delegate proxy or the stored request is null, nothing is
        // dispatched and IllegalArgumentException is thrown instead.
        if (permissionDelegateProxy != null && permissionRequest != null) {
            permissionDelegateProxy.delegate.onPermissionAction(permissionRequest, specialPermissionCallback);
            permissionDelegateProxy.delegate.getClass();
            return;
        }
        throw new IllegalArgumentException("fragment or params special permission is null");
    }
}
