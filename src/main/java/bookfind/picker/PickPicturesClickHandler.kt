/*
 * Click callback that opens a multi-image picker for a SelectPictureProvider, seeded with the
 * images already in its adapter. The picker is capped at the adapter's max count and allows the
 * camera. Its result goes to PictureListSelectedHandler, which replaces the adapter's images with
 * the picked list.
 */
package bookfind.picker

import android.widget.LinearLayout
import app.imagepicker.ImagePickerLauncher
import com.mileno.book.common.bookfind.provider.SelectPictureProvider
import kotlin.jvm.internal.Lambda

class PickPicturesClickHandler(provider: SelectPictureProvider) : Lambda<Unit>(1), (LinearLayout) -> Unit {
    val provider: SelectPictureProvider = provider

    override fun invoke(view: LinearLayout) {
        // Paths of the pictures already chosen, so the picker can pre-select them
        val list = ArrayList<String>()
        val iterator = provider.pictureAdapter.getImages().iterator()
        while (iterator.hasNext()) {
            val path = iterator.next().path
            list.add(path)
        }
        val activity = provider.getActivity()
        val launcher = ImagePickerLauncher(null)
        launcher.activity = activity
        launcher.maxCount = provider.pictureAdapter.getMaxCount()
        // With the existing paths pre-selected, images the user leaves ticked stay in the replaced
        // list.
        launcher.setSelectedPaths(list)
        launcher.cameraEnabled = true
        launcher.singleChoice = false
        launcher.pickImages(PictureListSelectedHandler(provider))
    }
}
