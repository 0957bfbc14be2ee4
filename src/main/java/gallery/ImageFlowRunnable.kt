package gallery

import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.ButtonBinding
import app.book.say.ObbeFenItem
import app.imageext.loadUrl
import app.ui.items.PreviewImagesClick

/**
 * Fills a discussion row's image strip once it is laid out and its width is known: each image a third of
 * the strip, with the gap as its corner radius; a tap opens the preview of all the post's images at that one.
 */
class ImageFlowRunnable(private val binding: ButtonBinding, private val gap: Int, private val item: ObbeFenItem) : Runnable {
    override fun run() {
        val size = (binding.flImage.width - gap * 2) / 3
        item.images?.forEachIndexed { index, url ->
            val image = ImageView(binding.flImage.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.flImage.addView(image, LinearLayout.LayoutParams(size, size))
            image.loadUrl(url, gap)
            image.setOnClickListener { PreviewImagesClick(item, image, index).invoke(image) }
        }
    }
}
