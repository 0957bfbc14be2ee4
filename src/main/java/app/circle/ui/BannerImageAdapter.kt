/*
 * Banner adapter whose items are already image URLs: getImageUrl returns the item unchanged, and
 * loadImage scales it to fit inside the view without cropping.
 */
package app.circle.ui

import android.widget.ImageView
import app.imageext.loadUrl
import banner.ImageBannerAdapter

class BannerImageAdapter(list: MutableList<String>) : ImageBannerAdapter<String>(list) {
    override fun getImageUrl(item: String): String = item

    override fun loadImage(imageView: ImageView, url: String) {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.loadUrl(url)
    }
}
