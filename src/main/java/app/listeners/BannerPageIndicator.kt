package app.listeners

import app.binding.BannerItemBinding
import app.book.say.ObbeFenItem
import com.youth.banner.listener.OnPageChangeListener

/** Shows which of the post's images the header's banner is on, e.g. "2/3". */
class BannerPageIndicator(private val binding: BannerItemBinding, private val item: ObbeFenItem) : OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        binding.rbBannerPage.text = "${position + 1}/${item.images?.size}"
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
