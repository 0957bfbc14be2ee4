/*
 * Handles a tap on a text view by starting the login flow from the provider's fragment, with a
 * prompt string and a BookScoreRoute for this book.
 */
package app.author.score

import android.widget.TextView
import app.usercenter.UserCenter
import book.detail2.BookDetailData
import com.mileno.book.common.usercenter.author.provider.WriterItemBookProvider

class BindPhoneBeforeReviewClick(
    private val provider: WriterItemBookProvider,
    private val book: BookDetailData,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        UserCenter.loginWithFragment(
            provider.fragment,
            "绑定手机号后才可发书评",
            BookScoreRoute(book)
        )
    }

}
