/*
 * Permission result handler that, when permission is granted, opens the multi-select picker built
 * from an ImagePickerLauncher's maxCount, cameraEnabled and selectedPaths. Unlike the launcher's
 * own multi path, it sets the allowed types from MimeTypes.getExtraTypes() and excludes nothing.
 * The picked items go to the callback through BaseUrlHolder. When permission is denied it only
 * shows a toast.
 */
package app.imagepicker

import app.ui.ToastUtils2
import media.MediaItem
import media.MimeTypes as MediaType
import pickerbuilder.PickerBuilder
import pickerconfig.MultiPickerConfig

class MultiPermissionCallback(
    private val launcher: ImagePickerLauncher,
    private val callback: (List<MediaItem>) -> Unit
) : (Boolean, Boolean) -> Unit {
    override fun invoke(granted: Boolean, allGranted: Boolean) {
        if (granted) {
            val uiCallbacks = PickerUiCallbacks()
            // Takes a snapshot of the launcher's selected paths, so the running picker does not
            // see later edits to them.
            val selectedCopy = mutableListOf<String>().apply {
                launcher.selectedPaths.forEachIndexed { _, path ->
                    add(path)
                }
            }
            PickerBuilder(uiCallbacks).apply {
                setMaxCount(launcher.maxCount)
                setCameraEnabled(launcher.cameraEnabled)
                (config as MultiPickerConfig).mode = 4
                setAllowedTypes(MediaType.getExtraTypes())
                setPreviewEnabled(true)
                setSelectedPaths(selectedCopy)
            }.start(
                launcher.activity,
                BaseUrlHolder(callback)
            )
        } else {
            ToastUtils2.show("未授予拍照和存储权限，请授予后重试")
        }
    }
}
