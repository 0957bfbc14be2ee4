/*
 * Toggles the favourite state of a recommend post when it is clicked. A coroutine chooses likeSays
 * or cancelLikeSays from isHadFav. Only a successful reply changes the item's state and redraws
 * the count text and icon. A failed reply shows its message as a toast and leaves the item
 * unchanged.
 */
package user.post.preview

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.book.say.ObbeFenItem
import app.circle.ui.FavCountBinder
import app.ui.ToastUtils2
import app.ui.binding.BookDetailBinding4
import book.find.SaysApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider
import me.wcy.common.net.apiCall
import kotlinx.coroutines.launch

internal class RecommendFavClickAction(
    private val provider: UserMySendPostRecommendProvider,
    private val item: ObbeFenItem,
    private val binding: BookDetailBinding4
) : Function1<LinearLayout, Unit> {

    override fun invoke(p1: LinearLayout) {
        // Because it runs in the fragment's lifecycleScope, the coroutine is cancelled when that
        // lifecycle is destroyed, and no view update runs after that.
        provider.fragment.lifecycleScope.launch {
            if (!item.isHadFav()) {
                val result = apiCall {
                    // A null saysId is sent as an empty string.
                    SaysApi.instance().likeSays(item.saysId ?: "")
                }
                if (result.isSuccess()) {
                    item.addFav()
                    FavCountBinder.bind(item, binding.descriptionView)
                    // The icon state is read back from the item after addFav rather than set
                    // directly.
                    binding.iconView.isSelected = item.isHadFav()
                } else {
                    ToastUtils2.show(result.msg)
                }
            } else {
                val result = apiCall {
                    SaysApi.instance().cancelLikeSays(item.saysId ?: "")
                }
                // This branch mirrors the one above: the local count drops only after the cancel
                // request succeeds.
                if (result.isSuccess()) {
                    item.cancelFav()
                    FavCountBinder.bind(item, binding.descriptionView)
                    binding.iconView.isSelected = item.isHadFav()

                } else {
                    ToastUtils2.show(result.msg)
                }
            }
        }
    }
}
