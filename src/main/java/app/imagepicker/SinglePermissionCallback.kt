/*
 * Permission result handler that, when permission is granted, hands PermissionHelper.request a
 * callback object. It passes a PickerLauncher when launcher.singleChoice is true, and a
 * DirectResultCallback otherwise. The PickerLauncher is built from a SinglePickerConfig, this
 * class's PickerUiCallbacks and a ReaderState around the callback, which takes a single MediaItem.
 * When permission is denied it only shows a toast.
 */
package app.imagepicker

import app.ui.ToastUtils2
import media.MediaItem
import pickerconfig.SinglePickerConfig
import pickerlaunch.PermissionHelper
import pickerlaunch.PickerLauncher

class SinglePermissionCallback(
    private val launcher: ImagePickerLauncher,
    private val callback: (MediaItem) -> Unit
) : (Boolean, Boolean) -> Unit {
    override fun invoke(granted: Boolean, allGranted: Boolean) {
        if (granted) {
            if (launcher.singleChoice) {
                val config = SinglePickerConfig().apply {
                    outputDir = null
                    mode = 2
                    // 设置单页查询的数量
                    setMaxCount = 200
                    isMulti = true
                    setPage = 0

                    // The output size is copied only when both sizeRange values are above zero,
                    // the same rule ImagePickerLauncher applies.
                    if (launcher.sizeRange.first > 0 && launcher.sizeRange.second > 0) {
                        width = launcher.sizeRange.first
                        height = launcher.sizeRange.second
                    }
                }

                val host = launcher.activity
                val uiCallbacks = PickerUiCallbacks()
                val pickerCallback = PickerLauncher(
                    host,
                    uiCallbacks,
                    config,
                    ReaderState(callback)
                )

                PermissionHelper.request(host, null, false, pickerCallback)
            } else {
                PermissionHelper.request(launcher.activity, null, false, DirectResultCallback(callback))
            }
        } else {
            ToastUtils2.show("未授予拍照和存储权限，请授予后重试")
        }
    }
}
