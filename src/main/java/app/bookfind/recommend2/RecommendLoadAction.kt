/*
 * Handles a TextView tap by calling UserCenter.showLoginDialog on the provider's activity, with a
 * RecommendLoadLauncher built from the same provider, viewModel and binding as onSuccess, so
 * loading starts only through that callback.
 */
package app.bookfind.recommend2

import android.widget.TextView
import app.book.say.ObbeFenItem
import app.ui.binding.BookInfoBinding
import app.usercenter.UserCenter
import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider

internal class RecommendLoadAction(
    private val provider: RecommendProvider,
    private val viewModel: ObbeFenItem,
    private val action: BookInfoBinding
) :
    (TextView) -> Unit {
    override fun invoke(click: TextView) {
        UserCenter.showLoginDialog(
            provider.activity,
            onSuccess = RecommendLoadLauncher(provider, viewModel, action)
        )
    }

}
