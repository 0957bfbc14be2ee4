package app.book.detail

import android.view.View
import ads.AppConfig

/**
 * Shows or hides the middle banner ad of the detail page according to the ad config,
 * then loads the banner into it.
 */
internal class UpdateBannerAdVisibility(
    private val fragment: BookDetailFragment,
) : Function1<Int?, Unit> {
    /**
     * The argument is not read; only the ad config decides.
     */
    override fun invoke(p1: Int?) {
        fragment.binding.bannerAdView.apply {
            visibility = if (AppConfig.isAdEnabled("book_detail_middle")) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The banner is loaded even when the view was just set to GONE.
            AppConfig.showBannerAd(this, "book_detail_middle")
        }
    }
}
