/*
 * Each invocation notifies the provider's adapter that all its data changed.
 */
package ads

import com.mileno.book.manager.ad.provider.BannerAdItemProvider

class BannerAdRefresher(private val provider: BannerAdItemProvider) : () -> Unit {
    override fun invoke() = provider.adapter.notifyDataSetChanged()
}
