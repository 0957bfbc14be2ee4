/*
 * A list item provider that fills a BookBanner from a banner-list entry. On each bind it sets the
 * adapter, the gallery effect, the loop timing, auto-loop and the click listener, and then starts
 * the banner.
 */
package app.qualedex

import androidx.fragment.app.FragmentActivity
import app.drarator.tab.DraraTorTabBannerListData
import adapter.CommonViewHolder
import adapter.ViewItemProvider
import com.mileno.book.R
import com.mileno.book.widget.banner.BookBanner

class BannerItemProvider(val activity: FragmentActivity) : ViewItemProvider<Any>() {
    override fun getLayoutId(): Int = R.layout.item_book_city_2_banner

    override fun bind(helper: CommonViewHolder, item: Any, position: Int) {
        // The cast throws a ClassCastException for any item that is not DraraTorTabBannerListData.
        val data = item as DraraTorTabBannerListData
        val bookBanner = helper.findView<BookBanner>(R.id.book_city_2_banner)
        bookBanner.setAdapter(BannerAdapter2(data.bannerList))
        bookBanner.setBannerGalleryEffect(20, 8)
        val count = data.bannerList.size
        // Each page stays for 5000 ms before it advances.
        bookBanner.setLoopTime(5000)
        // Auto-loop is on only when there are two or more banners; for example, a single banner
        // gives false and does not scroll.
        bookBanner.isAutoLoop(count > 1)
        bookBanner.start()
        bookBanner.setOnBannerListener(BannerClickListener(this@BannerItemProvider))
    }
}
