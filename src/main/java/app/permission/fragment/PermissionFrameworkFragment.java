/*
 * Runs permission requests through a platform android.app.Fragment and reports them to listeners
 * kept in fields. requestPermissions stores the listener and asks under request code 1024, and the
 * answer returns in onRequestPermissionsResult as PermissionState objects. onPermissionAction
 * stores the special permission and its callback and starts the PermissionUtils intent under code
 * 2048. onActivityResult later re-checks that permission to choose onGranted or onDenied. Each new
 * call overwrites the stored listener or callback.
 */
package app.permission.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import androidx.annotation.NonNull;

import permission.PermissionCallbacks;

import permissioncallback.PermissionResultListener;
import permissioncallback.SpecialPermissionCallback;

import app.permission3.SettingsPermissionChecker;

import app.permission2.SpecialPermission;
import app.permission2.PermissionState;

import app.permission.PermissionUtils;

/**
 * 该Fragment用来支援FRAMEWORK权限的请求，特殊权限使用onActivityResult来得知获取结果
 */
public class PermissionFrameworkFragment extends Fragment implements PermissionCallbacks {

    public PermissionResultListener permissionCallback;

    public SpecialPermissionCallback specialCallback;

    public SpecialPermission request;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Nothing is reported when PermissionUtils.isActivityValid rejects the host activity, so
        // the special callback stays uncalled in that case.
        Activity activity = getActivity();
        if (!PermissionUtils.isActivityValid(activity)) {
            return;
        }
        //当返回的是特殊权限的请求并且回调存在
        if (requestCode == 2048 && request != null && specialCallback != null) {
            //检查是否已获得该权限
            if (new SettingsPermissionChecker(activity, request).check()) {
                specialCallback.onGranted(request);
            } else {
                specialCallback.onDenied(request);
            }
        }

    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For a request code other than 1024 the array keeps only nulls, one per permission, and
        // the listener still receives it.
        PermissionState[] results = new PermissionState[permissions.length];

        if (grantResults == null) return;

        if (requestCode == 1024) {
            for (int i = 0; i < permissions.length; i++) {
                results[i] = new PermissionState(
                        permissions[i],
                        grantResults[i],
                        shouldShowRequestPermissionRationale(permissions[i]));
            }
        }

        if (permissionCallback != null && PermissionUtils.isActivityValid(getActivity())) {
            permissionCallback.onPermissionsResult(results);
        }
    }

    @Override
    @TargetApi(23)
    public void requestPermissions(String[] permission, PermissionResultListener callback) {
        permissionCallback = callback;
        requestPermissions(permission, 1024);
    }

    @Override
    public void onPermissionAction(SpecialPermission request, SpecialPermissionCallback callback) {
        specialCallback = callback;
        this.request = request;
        Intent intent = PermissionUtils.buildRequestIntent(getActivity(), this.request);
        // When no intent can be built, the method returns without calling the callback, but the
        // request and callback stay stored.
        if (intent == null) {
            return;
        }
        try {
            // A failure to start the activity is printed and reported to the special callback as
            // denied.
            startActivityForResult(intent, 2048);
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            if (callback != null) {
                callback.onDenied(request);
            }
        }
    }


}
