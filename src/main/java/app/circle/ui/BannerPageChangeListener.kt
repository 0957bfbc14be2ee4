/*
 * Page listener that writes a one-based page counter into the header's primary button; the two
 * scroll callbacks do nothing.
 */
package app.circle.ui

import app.book.say.ObbeFenItem
import app.ui.binding.FindDetailHeaderBinding
import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(
    private val bannerView: FindDetailHeaderBinding,
    private val viewModel: ObbeFenItem
) : OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // Position is zero-based, so with five images the first page shows "1/5" and the last
        // "5/5".
        bannerView.primaryButton.text =
            ("${position + 1}/${viewModel.images?.size}")
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

}
