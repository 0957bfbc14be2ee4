/*
 * Handles the answer of a camera shot started through ResultLauncher. The fields are fixed at
 * construction and read once in onActivityResult, which either hands a one-image list to the
 * callback or passes the image and the same callback to the crop screen.
 */
package pickcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ypx.imagepicker.activity.singlecrop.SingleCropActivity;

import java.io.File;
import java.util.ArrayList;

import pickcallback.PickerCallback;
import pickmodel.PickedImage;
import pickresult.ResultLauncher;

/**
 * Takes the camera's answer: a photo saved at filePath goes to the callback, through the crop screen when crop is set.
 * A cancelled shot hands back nothing.
 */
public final class CameraResultHandler implements ResultLauncher.ResultCallback {
    public final String filePath;
    public final PickerCallback callback;
    public final boolean crop;
    public final Activity activity;
    public final String fileName;
    public final Uri photoUri;

    public CameraResultHandler(String filePath, PickerCallback callback, boolean crop, Activity activity,
            String fileName, Uri photoUri) {
        this.filePath = filePath;
        this.callback = callback;
        this.crop = crop;
        this.activity = activity;
        this.fileName = fileName;
        this.photoUri = photoUri;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // The file check also covers a RESULT_OK where no photo was written at filePath. In either
        // case the callback is never called.
        if (resultCode != Activity.RESULT_OK || !new File(filePath).exists()) {
            return;
        }
        PickedImage image = new PickedImage(filePath);
        // With crop set, the crop screen receives the callback and delivers the result itself.
        // Returning here keeps the uncropped image from also reaching the callback.
        if (crop) {
            SingleCropActivity.l(activity, null, null, image, callback);
            return;
        }
        ArrayList<PickedImage> pics = new ArrayList<>();
        pics.add(image);
        callback.onPicked(pics);
    }
}
