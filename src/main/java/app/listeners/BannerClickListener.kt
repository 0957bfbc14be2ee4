package app.listeners

import app.binding.BannerItemBinding
import app.book.say.ObbeFenItem
import app.imagepicker.ImagePickerLauncher
import com.youth.banner.listener.OnBannerListener

/** A tap on the header's banner previews the post's images full screen, from the tapped one. */
class BannerClickListener(private val item: ObbeFenItem, private val binding: BannerItemBinding) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        ImagePickerLauncher(null).apply {
            imageUrls.addAll(item.images.orEmpty())
            anchorView = binding.banner
            gridSpan = position
        }.showPreview(null)
    }
}
