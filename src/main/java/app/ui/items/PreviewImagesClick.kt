/*
 * Opens an image preview over the presenter's images when a thumbnail is clicked. It copies the
 * URLs in when there are any, anchors the preview on the stored thumbnail rather than the clicked
 * view, and passes the position as gridSpan.
 */
package app.ui.items

import android.widget.ImageView
import app.book.say.ObbeFenItem
import app.imagepicker.ImagePickerLauncher

class PreviewImagesClick(
    private val presenter: ObbeFenItem,
    private val imageView: ImageView,
    private val position: Int
) : (ImageView) -> Unit {

    override fun invoke(p1: ImageView) {
        // toList takes a snapshot, so later changes to presenter.images don't reach the launcher.
        val viewImages = presenter.images?.toList()
        ImagePickerLauncher(null).apply {
            if (!viewImages.isNullOrEmpty()) {
                imageUrls.addAll(viewImages)
            }
            anchorView = imageView
            gridSpan = position
        }.showPreview(null)
    }
}
