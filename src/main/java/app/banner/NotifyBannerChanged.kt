/*
 * Callback that tells the banner provider's adapter its whole data set has changed.
 */
package app.banner

import com.mileno.book.manager.ad.provider.BannerAdItemProvider

class NotifyBannerChanged(private val provider: BannerAdItemProvider) : () -> Unit {
    override fun invoke() {
        provider.adapter.notifyDataSetChanged()
    }
}
