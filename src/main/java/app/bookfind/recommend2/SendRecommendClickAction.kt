/*
 * On an image click, removes a book from the send-recommendation selection by passing its bookId
 * to the provider fragment's unregisterBook.
 */
package app.bookfind.recommend2

import android.widget.ImageView
import book.detail2.BookDetailData
import com.mileno.book.common.bookfind.recommend.provider.SendRecommendSelectBookProvider

class SendRecommendClickAction(
    private val provider: SendRecommendSelectBookProvider,
    private val bookData: BookDetailData,
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        provider.fragment.unregisterBook(bookData.bookId)
    }
}
