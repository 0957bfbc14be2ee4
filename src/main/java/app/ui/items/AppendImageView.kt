/*
 * Adds one fixed-size thumbnail to binding.layout on each call, given an image URL and its index.
 * It loads the URL into the new view and wires a debounced click to PreviewImagesClick with that
 * index.
 */
package app.ui.items

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import app.book.say.ObbeFenItem
import app.imageext.loadUrl
import app.util2.setDebouncedClickListener
import app.ui.binding.UserProfileBinding5
import density.dp

class AppendImageView(
    private val binding: UserProfileBinding5,
    private val presenter: ObbeFenItem
) : (String, Int) -> Unit {

    override fun invoke(img: String, position: Int) {
        val imageView = ImageView(binding.layout.context)
        // Each thumbnail is 99dp wide, fills the row's height and keeps a 5dp gap on its right.
        val layoutParams = LinearLayout.LayoutParams(dp(99f), MATCH_PARENT).apply {
            setMargins(0, 0, dp(5f), 0)
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        binding.layout.addView(imageView, layoutParams)
        imageView.loadUrl(img)
        imageView.setDebouncedClickListener(block = PreviewImagesClick(presenter, imageView, position))
    }
}
