package app.imagepicker

import listener.PickerCallback
import media.ImageItem

/**
 * Hands what the picker returns to the launcher's caller; an error (no media type left) hands back no item.
 */
class PickerResultCallback(private val callback: (List<ImageItem>) -> Unit) : PickerCallback {
    override fun onPicked(items: ArrayList<ImageItem>) = callback(items)

    override fun onError(code: Int) = callback(emptyList())
}

typealias MultiPickResultCallback = PickerResultCallback

typealias BaseUrlHolder = PickerResultCallback
