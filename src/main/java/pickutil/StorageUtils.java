/*
 * Picks the app's external pictures folder. When external storage gives none, it uses a pictures
 * folder under the internal files directory instead. Either way it creates the folder if it is
 * missing.
 */
package pickutil;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the picker keeps the photos the camera takes.
 */
public final class StorageUtils {
    public static File getPictureDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir;
    }
}
