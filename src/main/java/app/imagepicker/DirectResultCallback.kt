package app.imagepicker

import media.MediaItem
import pickcallback.PickerCallback
import pickmodel.PickedImage

/** Hands the first photo the camera (or its crop screen) returns to callback as a MediaItem. */
class DirectResultCallback(private val callback: (MediaItem) -> Unit) : PickerCallback {
    override fun onPicked(pics: ArrayList<PickedImage>?) {
        val photo = pics?.firstOrNull() ?: return
        callback(MediaItem().apply { path = photo.path })
    }
}

typealias ReaderState = DirectResultCallback
