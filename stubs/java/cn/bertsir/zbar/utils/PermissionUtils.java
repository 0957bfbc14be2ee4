/*
 * Replacement for zbar's cn.bertsir.zbar.utils.PermissionUtils (the zbar library is not served by any registry here),
 * written from the app's calls: the permission groups asked for are narrowed to the permissions the manifest requests
 * (h), checked against the context (j), and the outcome goes to the callback (b_3); a rationale (a) comes first when
 * some are still missing.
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

    public static Context j;
    /** The permissions the app's manifest requests. */
    public static List<String> h = Collections.emptyList();

    public OnRationaleListener a;
    public FullCallback b_3;
    /** The permissions to ask for. */
    public final Set<String> c = new LinkedHashSet<>();
    public List<String> d = new ArrayList<>();
    public List<String> e = new ArrayList<>();

    public PermissionUtils(String... groups) {
        for (String group : groups) {
            for (String permission : groupPermissions(group)) {
                if (h.contains(permission)) {
                    c.add(permission);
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

    public static boolean b(String permission) {
        return ContextCompat.checkSelfPermission(j, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Reports the outcome: granted when nothing is left in d. */
    public void c() {
        for (String permission : new ArrayList<>(d)) {
            if (b(permission)) {
                d.remove(permission);
                e.add(permission);
            }
        }
        if (b_3 == null) {
            return;
        }
        if (d.isEmpty()) {
            b_3.onGranted(e);
        } else {
            b_3.onDenied(d);
        }
    }

    /** Requests the permissions in d (after the rationale, if any), then reports. */
    public void d() {
        Runnable request = () -> {
            if (j instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) j, d.toArray(new String[0]), 1);
            }
            c();
        };
        if (a != null) {
            a.rationale(request);
        } else {
            request.run();
        }
    }
}
