package app.viewer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.permission2.PermissionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import permission.PermissionRequester;

/**
 * StoragePermissions
 *
 */
@SuppressLint("InlinedApi")
public final class StoragePermissions {

    /**
     * Permissions required to read and write external storage.
     */
    public static final String[] STORAGE_PERMISSIONS = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Asks for the storage permissions from the page's activity; callback gets (all granted, false:
     * the answer came from the system dialog, not from the settings screen).
     */
    public static void request(Context context, Function2<Boolean, Boolean, Unit> callback) {
        boolean held = true;
        for (String name : STORAGE_PERMISSIONS) {
            held &= ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.invoke(true, false);
            return;
        }
        new PermissionRequester((Activity) context).requestHelper.requestPermissions(STORAGE_PERMISSIONS, states -> {
            boolean granted = states.length > 0;
            for (PermissionState state : states) {
                granted &= state != null && state.isGranted();
            }
            callback.invoke(granted, false);
        });
    }
}
