/*
 * Replacement for zbar's cn.bertsir.zbar.utils.PermissionUtils (the zbar library is not served by any registry here),
 * written from the app's calls: the permission groups asked for are narrowed to the permissions the manifest requests
 * (PERMISSIONS), checked against the context (mApp), and the outcome goes to the callback (mFullCallback); a rationale
 * (mOnRationaleListener) comes first when some are still missing.
 */
package cn.bertsir.zbar.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PermissionUtils {
    /** Asked before the missing permissions are requested; runs {@code request} to go on. */
    public interface OnRationaleListener {
        void rationale(Runnable request);
    }

    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> denied);
    }

    public static Context mApp;
    /** The permissions the app's manifest requests. */
    public static List<String> PERMISSIONS = Collections.emptyList();

    public OnRationaleListener mOnRationaleListener;
    public FullCallback mFullCallback;
    /** The permissions to ask for. */
    public final Set<String> mPermissions = new LinkedHashSet<>();
    public List<String> mPermissionsRequest = new ArrayList<>();
    public List<String> mPermissionsGranted = new ArrayList<>();

    public PermissionUtils(String... groups) {
        for (String group : groups) {
            for (String permission : groupPermissions(group)) {
                if (PERMISSIONS.contains(permission)) {
                    mPermissions.add(permission);
                }
            }
        }
    }

    private static List<String> groupPermissions(String group) {
        switch (group) {
            case "android.permission-group.CAMERA":
                return Collections.singletonList(Manifest.permission.CAMERA);
            case "android.permission-group.STORAGE":
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            default:
                return Collections.singletonList(group);
        }
    }

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mApp, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Reports the outcome: granted when nothing is left in mPermissionsRequest. */
    public void requestCallback() {
        for (String permission : new ArrayList<>(mPermissionsRequest)) {
            if (isGranted(permission)) {
                mPermissionsRequest.remove(permission);
                mPermissionsGranted.add(permission);
            }
        }
        if (mFullCallback == null) {
            return;
        }
        if (mPermissionsRequest.isEmpty()) {
            mFullCallback.onGranted(mPermissionsGranted);
        } else {
            mFullCallback.onDenied(mPermissionsRequest);
        }
    }

    /** Requests the permissions in mPermissionsRequest (after the rationale, if any), then reports. */
    public void startPermissionActivity() {
        Runnable request = () -> {
            if (mApp instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) mApp, mPermissionsRequest.toArray(new String[0]), 1);
            }
            requestCallback();
        };
        if (mOnRationaleListener != null) {
            mOnRationaleListener.rationale(request);
        } else {
            request.run();
        }
    }
}
