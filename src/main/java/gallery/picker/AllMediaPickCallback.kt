/*
 * Once the permission result arrives, this callback either opens a multi-select picker or shows a
 * permission toast. The picker is limited to video MIME types and pre-filled with the launcher's
 * selected paths. Picked items reach the caller's list callback through ImageListCallback.
 */
package gallery.picker

import app.imagepicker.PickerUiCallbacks
import media.ImageItem
import media.MimeTypes
import image.picker.ImagePickerBuilder
import config.SelectConfig
import app.ui.ToastUtils2 as ToastUtils

class AllMediaPickCallback(
    private val launcher: PickerLauncher,
    private val callback: (List<ImageItem>) -> Unit,
) : (Boolean, Boolean) -> Unit {

    override fun invoke(granted: Boolean, forceRestricted: Boolean) {
        if (granted) {
            // Copying into a fresh ArrayList means later edits to launcher.selectedPaths do not
            // alter the list handed to the picker.
            val selectedPaths = arrayListOf<String>()
            launcher.selectedPaths.forEach { path ->
                selectedPaths.add(path)
            }
            // 显示图片选择器
            val pickerHost = PickerUiCallbacks()

            // 使用建造者模式配置
            val builder = ImagePickerBuilder(pickerHost).apply {
                // 基本配置
                setMaxCount(launcher.maxCount)
                setVideoEnabled(launcher.originalImage)
                (options as SelectConfig).columnCount = 4

                // 仅选择视频类型
                setMimeTypes(MimeTypes.videoTypes())

                // 配置项
                setPreviewEnabled(true)
                setImageList(selectedPaths)
            }

            // 启动图片选择器
            builder.launchPicker(launcher.activity, ImageListCallback(callback))
        } else
            ToastUtils.showToast("未授予拍照和存储权限，请授予后重试")
    }
}
