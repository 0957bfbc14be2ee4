package app.listeners

import android.view.View
import android.widget.ImageView
import app.book.say.ObbeFenItem
import app.imagepicker.ImagePickerLauncher

/**
 * A tap on one of a post's images (the discussion header's image row): shows the post's images full screen,
 * starting at the tapped one (index). The row passes 1 as its kind; there is no other.
 */
class ImageClickListener(val item: ObbeFenItem, val view: ImageView, val index: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ImagePickerLauncher(null).apply {
            item.images?.let { imageUrls.addAll(it) }
            gridSpan = index
            anchorView = view
        }.showPreview(view.context)
    }
}
