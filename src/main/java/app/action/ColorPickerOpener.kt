/*
 * Opens the image picker for one image with the camera enabled, originalImage off and a cropSize
 * of (1, 2), delivering the selection to ImagePickedCallback.
 */
package app.action

import gallery.picker.PickerLauncher

class ColorPickerOpener(private val fragment: BralaDexEditFragment) : () -> Unit {

    override fun invoke() {
        val activity = fragment.requireActivity()
        val launcher = PickerLauncher(null)
        launcher.activity = activity
        launcher.enableCamera = true
        launcher.originalImage = false
        launcher.maxCount = 1
        launcher.cropSize = Pair(1, 2)
        launcher.requestPermission(ImagePickedCallback(fragment))
    }
}
