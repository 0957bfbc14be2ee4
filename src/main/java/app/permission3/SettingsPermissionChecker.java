/*
 * Reports whether the special permission chosen by type is enabled. Each type reads its own system
 * setting through platform APIs gated by SDK level.
 */
package app.permission3;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.permission2.SpecialPermission;

public class SettingsPermissionChecker implements PermissionChecker{
    public Context context;
    public SpecialPermission type;

    public SettingsPermissionChecker(Context context, SpecialPermission type){
        this.context = context;
        this.type = type;
    }

    @Override
    public boolean check() {
        // The result starts as true. A type with no case, or a device below that case's API level,
        // therefore counts as allowed.
        boolean ret = true;
        try {
            switch (type){
                case NOTIFICATION:
                    ret = NotificationManagerCompat.from(context).areNotificationsEnabled();
                    break;
                case SYSTEM_ALERT:
                    // Below API 23 the answer comes from VersionChecker instead of the overlay
                    // setting.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ret = Settings.canDrawOverlays(context);
                    } else {
                        VersionChecker vChecker = new VersionChecker(context);
                        ret = vChecker.isAtLeast(24);
                    }
                    break;
                case UNKNOWN_APP_SOURCES:
                    if (Build.VERSION.SDK_INT >= 26) {
                        ret = context.getPackageManager().canRequestPackageInstalls();
                    }
                    break;
                case WRITE_SETTINGS:
                    if (Build.VERSION.SDK_INT >= 23) {
                        ret = Settings.System.canWrite(context);
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.toString();
            return true;
        }
        return ret;
    }

}
