package permissioncallback;

import android.app.Activity;

/** Work that PermissionManager runs once it has an activity to run it on. */
public interface ActivityAction {
    void onActivityAvailable(Activity activity);
}
