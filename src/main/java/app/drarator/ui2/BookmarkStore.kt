package app.drarator.ui2

import androidx.fragment.app.FragmentActivity
import app.imagepicker.ImagePickerLauncher
import com.mileno.book.common.bookfind.provider.SelectPictureProvider
import media.ImageItem

interface BookmarkStore {
    fun count(): Int

    fun items(): List<ImageItem>

    fun setItems(items: List<ImageItem>)

    fun add(item: ImageItem)
}

/**
 * Opens the multi picker (camera allowed) with the held pictures selected, up to count(); the
 * picked list replaces the held one.
 */
fun BookmarkStore.fetchContentList(activity: FragmentActivity) {
    val launcher = ImagePickerLauncher(activity)
    launcher.maxCount = count()
    launcher.setSelectedPaths(items().map { it.path })
    launcher.cameraEnabled = true
    launcher.singleChoice = false
    launcher.pickImages { picked ->
        setItems(picked.map { it as? ImageItem ?: ImageItem().apply { path = it.path; url = it.url } })
    }
}

/** Takes the picture of a grid cell out (add removes a held picture). */
fun BookmarkStore.deleteItem(data: SelectPictureProvider.SelectPictureData) {
    data.path?.let { add(it) }
}
