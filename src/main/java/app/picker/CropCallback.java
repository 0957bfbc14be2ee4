/*
 * Picker callback that forwards only the first picked image to SingleCropActivity, together with
 * the stored activity, host, crop options and downstream callback. Any other images are dropped,
 * and a null or empty list does nothing.
 */
package app.picker;

import android.app.Activity;

import com.ypx.imagepicker.activity.singlecrop.SingleCropActivity;

import java.util.ArrayList;

import pickcallback.PickerCallback;
import pickhost.PickerHost;
import pickmodel.PickedImage;
import pickoptions.CropOptions;

public final class CropCallback implements PickerCallback {
    public final Activity activity;
    public final PickerHost host;
    public final CropOptions options;
    public final PickerCallback callback;

    public CropCallback(Activity activity, PickerHost ph, CropOptions opt, PickerCallback cb) {
        this.activity = activity;
        this.host = ph;
        this.options = opt;
        this.callback = cb;
    }

    @Override
    public void onPicked(ArrayList<PickedImage> pics) {
        if(pics != null && pics.size() > 0) {
            SingleCropActivity.l(this.activity, this.host, this.options, pics.get(0), this.callback);
        }
    }
}
