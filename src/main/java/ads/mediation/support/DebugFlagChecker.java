/*
 * Turns on a static debug flag when a file with a fixed marker name sits directly in the app's
 * external files directory. checkDebugFlag scans that directory's top level once and sets
 * debugEnabled to true at the first match.
 */
package ads.mediation.support;

import android.content.Context;

import java.io.File;

public class DebugFlagChecker {
    /**
     * Only ever set to true here, never reset.
     */
    public static boolean debugEnabled;

    private static boolean isDebugMarker(File file) {
        if (file != null && file.isFile()) {
            return file.getName().equals("gromore.debug");
        }
        return false;
    }

    /**
     * A null context, a missing directory, or a null file listing (which throws inside the loop)
     * each leave the flag as it is.
     */
    public static void checkDebugFlag(Context context) {
        try {
            if (context == null) {
                return;
            }
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                return;
            }
            for (File file : externalFilesDir.listFiles()) {
                if (isDebugMarker(file)) {
                    debugEnabled = true;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
