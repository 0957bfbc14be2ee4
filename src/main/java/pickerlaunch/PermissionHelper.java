package pickerlaunch;

import android.app.Activity;

import app.picker.PickerHelper;
import pickcallback.PickerCallback;

/**
 * The launcher's picker permission screens; color is their accent colour. request takes a photo with the camera
 * (into filename, or a new file when null) and hands it to callback.
 */
public class PermissionHelper {
    public static int color;

    public static void request(Activity activity, String filename, boolean crop, PickerCallback callback) {
        PickerHelper.launchCamera(activity, filename, crop, callback);
    }
}
