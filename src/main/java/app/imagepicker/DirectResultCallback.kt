package app.imagepicker

import media.ImageItem
import pickcallback.PickerCallback
import pickmodel.PickedImage

/** Hands the first photo the camera (or its crop screen) returns to callback as an ImageItem. */
class DirectResultCallback(private val callback: (ImageItem) -> Unit) : PickerCallback {
    override fun onPicked(pics: ArrayList<PickedImage>?) {
        val photo = pics?.firstOrNull() ?: return
        callback(ImageItem().apply { path = photo.path })
    }
}

typealias ReaderState = DirectResultCallback
