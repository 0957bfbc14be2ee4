/*
 * Checks one runtime permission against a stored context. It returns true only when ContextCompat
 * reports PERMISSION_GRANTED.
 */
package app.permission3;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class RuntimePermissionChecker implements PermissionChecker {
    public String permission;

    public Context context;

    public RuntimePermissionChecker(Context context, String permission){
        this.permission = permission;
        this.context = context;
    }

    /**
     * The TargetApi annotation affects only lint checks, not what runs on older devices.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean check() {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
