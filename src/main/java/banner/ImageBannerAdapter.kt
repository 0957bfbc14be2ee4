package banner

import android.widget.ImageView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** A banner of images: each page shows the image at its item's address, loaded by the subclass. */
abstract class ImageBannerAdapter<T>(list: List<T>) : BannerImageAdapter<T>(list) {
    abstract fun getImageUrl(item: T): String

    abstract fun loadImage(imageView: ImageView, url: String)

    override fun onBindView(holder: BannerImageHolder, data: T, position: Int, size: Int) {
        loadImage(holder.imageView, getImageUrl(data))
    }
}
