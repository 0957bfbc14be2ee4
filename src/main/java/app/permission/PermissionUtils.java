package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.permission2.SpecialPermission;

/** Helpers of the permission manager and its fragments: the permission system, live activities, settings screens. */
public class PermissionUtils {
    public static int debugLevel = 0;

    /** Runtime permissions exist from Android 6.0 on, for apps that target it. */
    public static boolean isOldPermissionSystem(Context context) {
        return Build.VERSION.SDK_INT < 23 || context == null || context.getApplicationInfo().targetSdkVersion < 23;
    }

    public static boolean isActivityAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAvailable(activity);
    }

    /** The settings screen where the user grants the special permission to this app. */
    public static Intent buildRequestIntent(Context context, SpecialPermission permission) {
        if (context == null) {
            return null;
        }
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        switch (permission) {
            case NOTIFICATION:
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            case SYSTEM_ALERT:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
            case UNKNOWN_APP_SOURCES:
                return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            case WRITE_SETTINGS:
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri);
            default:
                return null;
        }
    }
}
