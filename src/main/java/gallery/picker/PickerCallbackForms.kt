package gallery.picker

import app.imagepicker.DirectResultCallback
import app.imagepicker.PickerResultCallback

/** The gallery picker's names for the callbacks of the app's image launcher: the picked list, or one photo. */
typealias PickCallback = PickerResultCallback

typealias ListCallback = PickerResultCallback

typealias ImageListCallback = PickerResultCallback

typealias CropResultCallback = DirectResultCallback

typealias ImageCallback = DirectResultCallback
