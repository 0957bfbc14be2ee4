package app.viewer;

import android.Manifest;
import android.annotation.SuppressLint;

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

}
