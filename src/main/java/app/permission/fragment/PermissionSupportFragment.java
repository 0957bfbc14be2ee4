/*
 * Handles runtime and special permission requests through an androidx Fragment, with the same flow
 * as PermissionFrameworkFragment. Runtime requests use code 1024 and come back as a
 * PermissionState array. Special ones start a PermissionUtils intent under code 2048 and are
 * judged in onActivityResult with SettingsPermissionChecker. The listener, special callback and
 * request held in fields link each request to its later result.
 */
package app.permission.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import permission.PermissionCallbacks;

import permissioncallback.PermissionResultListener;
import permissioncallback.SpecialPermissionCallback;

import app.permission3.SettingsPermissionChecker;

import app.permission2.SpecialPermission;
import app.permission2.PermissionState;

import app.permission.PermissionUtils;

public class PermissionSupportFragment extends Fragment implements PermissionCallbacks {

    public PermissionResultListener permissionCallback;

    public SpecialPermissionCallback specialCallback;

    public SpecialPermission request;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        FragmentActivity activity = getActivity();
        // Results are dropped without notice when PermissionUtils.isActivityValid rejects the host
        // activity.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes keeps the stored listener, special
        // callback and request alive until their results arrive.
        setRetainInstance(true);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // With a request code other than 1024 every entry stays null, and the listener is still
        // handed that array.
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
        requestPermissions(permission, 1024);
        // The listener is stored after the request is made. This works because the answer only
        // arrives later through onRequestPermissionsResult, which reads this field.
        this.permissionCallback = callback;
    }

    @Override
    public void onPermissionAction(SpecialPermission request, SpecialPermissionCallback callback) {
        this.specialCallback = callback;
        this.request = request;
        Intent intent = PermissionUtils.buildRequestIntent(getActivity(), request);
        // Without an intent nothing is started and neither callback method runs.
        if (intent == null) {
            return;
        }
        try {
            // A failure to start the activity is printed, and the special callback is then told
            // the permission was denied.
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
