/*
 * Fills a BookBanner for one banner list result. It builds the adapter from the banners, applies
 * the gallery effect and a 5-second loop time, starts the banner, and then attaches the click
 * listener.
 */
package app.banner2

import adapter.CommonViewHolder
import androidx.fragment.app.FragmentActivity
import app.drarator.tab.DraraTorTabBanner as BannerListResult
import adapter.ViewItemProvider
import cn.jpush.client.android.R
import com.mileno.book.widget.banner.BookBanner

class BannerItemBinder(
    val activity: FragmentActivity
)
    : ViewItemProvider<BannerListResult>() {

    // Layout resource of the banner item
    override fun getLayoutId(): Int = 2131493203

    override fun bind(
        holder: CommonViewHolder,
        item: BannerListResult,
        position: Int
    ) {
        holder.findView<BookBanner>(R.id.banner).apply {
            setAdapter(BannerAdapter2(item.banners()))
            setBannerGalleryEffect(20, 8)
            val size = item.banners().size
            setLoopTime(5000)
            // Auto-loop turns on only with two or more banners, so a single banner stays still.
            isAutoLoop(size > 1)
            start()
            setOnBannerListener(BannerClickListener(this@BannerItemBinder))
        }
    }
}
