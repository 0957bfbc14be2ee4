/*
 * Starts the system camera for the image picker and returns picked images to the top picker
 * activity. launchCamera builds a timestamped file in the picture directory, exposes it through
 * PickerFileProvider and hands the capture result to CameraResultHandler. finishWithResult takes
 * the newest live activity from PickerActivityStack, sets the list as its result, finishes it and
 * clears the stack.
 */
package app.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.BuilderConcat;

import com.ypx.imagepicker.utils.PickerFileProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pickcallback.PickerCallback;
import pickcamera.CameraResultHandler;
import pickmodel.PickedImage;
import pickresult.ResultLauncher;
import pickstack.PickerActivityStack;
import pickutil.PermissionUtils;
import pickutil.StorageUtils;

import unnamed.StringBuilderFactory;

public class PickerHelper {

    /**
     * ARGB value for opaque red.
     */
    public static int toolbarColor = 0xFFFF0000; // -65536

    public static void launchCamera(final Activity activity,
                                    final String filename,
                                    final boolean crop,
                                    final PickerCallback callback) {
        // The name comes from the current time in milliseconds. For example, a time of 123 gives
        // Img_123 and the path <picture dir>/Img_123.jpg.
        final String fileName = StringBuilderFactory.create("Img_").append(System.currentTimeMillis()).toString();
        final String filePath = BuilderConcat.appendAll(new StringBuilder().append(StorageUtils.getPictureDir(activity).getAbsolutePath()),
                File.separator, fileName, ".jpg");
        // Without camera access nothing is launched, and the callback is never called.
        if(PermissionUtils.canUseCamera(activity)) {
            Uri photoURI = PickerFileProvider.a(activity, new File(filePath));
            ResultLauncher launcher = new ResultLauncher(activity);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // only pass the output uri when external storage is available
            if (Environment.getExternalStorageState().equals("mounted")) {
                intent.putExtra("output", photoURI);
                intent.addFlags(2);
            }
            // The handler receives the path, name and uri chosen here, along with the crop flag,
            // the callback and the activity.
            launcher.startActivityForResult(intent,
                    new CameraResultHandler(filePath, callback, crop, activity, fileName, photoURI));
        }
    }

    public static void finishWithResult(ArrayList<PickedImage> data) {
        Activity current;
        List<WeakReference<Activity>> activityList = PickerActivityStack.activities;
        WeakReference<Activity> wr;
        // Falls back to null when the stack is missing or empty, or when its last entry or that
        // entry's activity is gone.
        if (activityList == null || activityList.size() <= 0
                || (wr = activityList.get(activityList.size() - 1)) == null
                || (current = wr.get()) == null) {
            current = null;
        }
        // Null or empty data leaves the activity open and the stack untouched.
        if (current != null && data != null && data.size() != 0) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("pickerResult", data);
            // Result code 1433 and the pickerResult key are what a receiver must match to read the
            // images.
            current.setResult(1433, resultIntent);
            current.finish();
            PickerActivityStack.clear();
        }
    }

    public static boolean finished;
}
