package pickerlaunch

import android.app.Activity
import app.imagepicker.PickerUiCallbacks
import com.ypx.imagepicker.activity.singlecrop.SingleCropActivity
import pickcallback.PickerCallback
import pickerconfig.SinglePickerConfig
import pickmodel.PickedImage
import pickoptions.CropOptions

/** Takes the camera's photo to the crop screen of host; the cropped photo goes on to callback. */
class PickerLauncher(
    private val host: Activity?,
    val uiCallbacks: PickerUiCallbacks,
    val config: SinglePickerConfig,
    private val callback: PickerCallback
) : PickerCallback {
    override fun onPicked(pics: ArrayList<PickedImage>?) {
        val photo = pics?.firstOrNull() ?: return
        SingleCropActivity.l(host ?: return, null, CropOptions(), photo, callback)
    }
}
