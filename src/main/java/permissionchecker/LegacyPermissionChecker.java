/*
 * Checks by asking the context whether this process, by its own pid and uid, holds the named
 * permission. Nothing is asked of the user, so the answer only reflects what the package was given
 * at install.
 */
package permissionchecker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import app.permission3.PermissionChecker;

/** Before runtime permissions: a permission is granted when the package holds it. */
public class LegacyPermissionChecker implements PermissionChecker {
    private final Context context;
    private final String permission;

    public LegacyPermissionChecker(Context context, String permission) {
        this.context = context;
        this.permission = permission;
    }

    @Override
    public boolean check() {
        // Any answer other than PERMISSION_GRANTED counts as not granted.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
