/*
 * Opens a multi-select image picker with camera, capped at nine images, with TopicListCallback
 * receiving the chosen paths.
 */
package app.circle.detail

import android.widget.ImageView
import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import app.imagepicker.ImagePickerLauncher

class ImagePickerClick(private val circle: ActivitySendCircle) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        ImagePickerLauncher(null).apply {
            activity = circle
            maxCount = 9
            // Passes the paths of the current selection so the picker starts from them.
            setSelectedPaths(circle.selectedPaths.map { photo -> photo.path }.toMutableList())
            cameraEnabled = true
            singleChoice = false
        }.pickImages(TopicListCallback(circle))
    }
}
