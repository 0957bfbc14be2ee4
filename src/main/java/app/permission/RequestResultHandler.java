/*
 * Reduces a batch of permission results to one listener call: either all granted, or only the
 * denied subset.
 */
package app.permission;

import java.util.LinkedList;

import permissioncallback.PermissionResultCallback;
import permissioncallback.PermissionsListener;

import permissionmodel.PermissionResult;

public class RequestResultHandler implements PermissionResultCallback {
    public final PermissionsListener callback;
    public final PermissionResult[] permissions;

    public RequestResultHandler(PermissionManager permissionManager, PermissionsListener permissionsListener, PermissionResult[] permissionResults) {
        this.callback = permissionsListener;
        this.permissions = permissionResults;
    }

    public void onPermissionsResult(PermissionResult[] permissionResults) {
        // Denied results are gathered in input order; for [A granted, B denied, C denied],
        // onDenied receives [B, C].
        LinkedList linkedList = new LinkedList();
        int length = permissionResults.length;
        for (int i = 0; i < length; i++) {
            PermissionResult permissionResult = permissionResults[i];
            if (!permissionResult.isGranted()) {
                linkedList.add(permissionResult);
            }
        }
        // An empty results array leaves the list empty and therefore counts as all granted.
        if (linkedList.size() == 0) {
            PermissionManager manager = PermissionManager.instance;
            // On success the listener gets the permissions passed to the constructor, not the
            // results array given to this method.
            this.callback.onAllGranted(this.permissions);
            return;
        }
        PermissionManager manager = PermissionManager.instance;
        linkedList.size();
        PermissionsListener listener = this.callback;
        int defaultValue = PermissionUtils2.DEFAULT_VALUE;
        listener.onDenied((PermissionResult[]) linkedList.toArray(new PermissionResult[0]));
    }
}
