/*
 * After the permission check, this callback launches the camera. When the launcher's enableCamera
 * flag is set, the capture goes through CropCallback with a crop configuration and reaches the
 * caller via CropResultCallback. Otherwise the capture goes straight to ImageCallback. A denied
 * permission only shows a toast.
 */
package gallery.picker

import app.imagepicker.PickerUiCallbacks
import app.picker.CropCallback
import app.picker.PickerHelper
import media.ImageItem
import config.CropConfig
import app.ui.ToastUtils2 as ToastUtils

class CameraPickCallback(
    private val launcher: PickerLauncher,
    private val callback: (ImageItem) -> Unit,
) : (Boolean, Boolean) -> Unit {

    override fun invoke(granted: Boolean, forceRestricted: Boolean) {
        if (granted) {
            if (launcher.enableCamera) {
                PickerHelper.launchCamera(
                    launcher.activity, null, false,
                    CropCallback(launcher.activity, PickerUiCallbacks(),
                        CropConfig().apply {
                            this.resultData = null // 初始结果
                            // Both sides of cropSize must be positive before a ratio is set: (3,
                            // 4) gives 3:4, while the default (0, 0) or (0, 4) leaves the config's
                            // own ratio in place.
                            if (launcher.cropSize.first > 0 && launcher.cropSize.second > 0) {
                                this.cropRatioX = launcher.cropSize.first
                                this.cropRatioY = launcher.cropSize.second
                            }
                            this.imageQuality = 200
                            this.squareCrop = true
                            this.cropStyle = 2
                            this.specialCropType = 0
                        },
                        CropResultCallback(callback)
                    )
                )
            } else {
                PickerHelper.launchCamera(
                    launcher.activity,
                    null,
                    false,
                    ImageCallback(callback)
                )
            }
        } else
            ToastUtils.showToast("未授予拍照和存储权限，请授予后重试")
    }
}
