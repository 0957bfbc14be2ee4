/*
 * Text view click handler for liking an item: it opens the login dialog and passes it a
 * LikeInfoLauncher, built from the same provider, item and binding, as its action callback.
 */
package app.circle.ui

import android.widget.TextView
import app.book.say.ObbeFenItem
import app.ui.binding.BookDetailBinding2
import app.usercenter.UserCenter
import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider

class LikeClickHandler(
    private val provider: FindCircleProvider,
    private val item: ObbeFenItem,
    private val binding: BookDetailBinding2
): (TextView) -> Unit {
    override fun invoke(view: TextView) {
        UserCenter.showLoginDialog(
            provider.activity, actionCallback = LikeInfoLauncher(provider, item, binding)
        )
    }
}
