/*
 * Like toggle behind a login dialog, which runs the toggle only as its onConfirm callback. Inside
 * a coroutine on the provider, it first updates the count text and selected state. It then calls
 * the server and rolls the view and the item back if the request fails.
 */
package app.circle.ui

import android.widget.TextView
import app.book.say.ObbeFenItem
import app.http.cache.tryAwait
import app.ui.binding.BookDetailBinding2
import app.usercenter.UserCenter
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider
import kotlinx.coroutines.launch
import rxhttp.cache.RxHttpManager

class LikeConfirmClick(
    private val provider: FindCircleProvider,
    private val viewModel: ObbeFenItem,
    private val likeHolder: BookDetailBinding2
) : (TextView) -> Unit {
    override fun invoke(s: TextView) {
        val callback: () -> Unit = callback@{
            provider.launch {
                // Not yet liked: the text becomes what addLike() returns and is selected before
                // likeSays is sent. On error, the shared error hook gets the error if one is set,
                // and cancelLike() restores the text and clears the selection.
                if (!viewModel.isHadLike) {
                    likeHolder.tagText.text = viewModel.addLike().toString()
                    likeHolder.tagText.isSelected = true

                    BookFindApi.likeSays(viewModel.saysId).tryAwait {
                        RxHttpManager.onError?.invoke(this)
                        likeHolder.tagText.text = viewModel.cancelLike().toString()
                        likeHolder.tagText.isSelected = false
                    }
                } else {
                    // Unliking mirrors this: cancel locally first, call getSaysCancelLike, and add
                    // the like again on error.
                    likeHolder.tagText.text = viewModel.cancelLike().toString()
                    likeHolder.tagText.isSelected = false
                    BookFindApi.getSaysCancelLike(viewModel.saysId).tryAwait {
                        RxHttpManager.onError?.invoke(this)
                        likeHolder.tagText.text = viewModel.addLike().toString()
                        likeHolder.tagText.isSelected = true
                    }
                }
            }
        }

        UserCenter.showLoginDialog(
            provider.fragment,
            onConfirm = callback
        )
    }
}
