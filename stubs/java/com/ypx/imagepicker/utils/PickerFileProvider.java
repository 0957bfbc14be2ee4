/*
 * Replacement for YImagePicker's com.ypx.imagepicker.utils.PickerFileProvider (YImagePicker is not served by any
 * registry here), written from the app's call: the file provider that shares the camera's output file, and a (file's
 * content uri under this app's picker authority).
 */
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class PickerFileProvider extends FileProvider {
    public static Uri a(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".picker.fileprovider", file);
    }
}
