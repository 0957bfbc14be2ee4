/*
 * Dialog button listener that asks the permission manager for the notification permission when
 * clicked. The results go to a PermissionResultCallback built from the view model and activity
 * captured at construction. Both captured references are null-checked on every click, and the
 * click throws if either is missing.
 */
package app.home;

import adapter.PermissionCallbackAdapter;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionManager;

import request.PermissionRequest;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final HomeViewModel owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentActivity $activity = this.activity;
        HomeViewModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PermissionRequest permissionRequest = PermissionRequest.NOTIFICATION;
        PermissionResultCallback callback = new PermissionResultCallback(this$0, $activity);
        // The callback is wrapped in a PermissionCallbackAdapter because checkSpecialPermission
        // takes that listener type.
        PermissionManager.getInstance().checkSpecialPermission(permissionRequest, new PermissionCallbackAdapter(callback));
    }

    public NotificationClickListener(FragmentActivity activity, HomeViewModel owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
