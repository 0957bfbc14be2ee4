/*
 * Handles the name and author from the missing-book dialog. It shows a thank-you toast at once,
 * then sends the request in the fragment's lifecycleScope, so the call is cancelled if the
 * fragment is destroyed.
 */
package app.search.bookstore

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.search.provider.SearchBookNotResultProvider
import kotlinx.coroutines.launch
import app.http.cache.tryAwait

class SearchBookNotResultFeedback(val provider: SearchBookNotResultProvider) :
    (String, String) -> Unit {

    override fun invoke(name: String, author: String) {
        ToastUtils2.show("感谢反馈，我们会尽快收录这些书籍")
        provider.fragment.lifecycleScope.launch {
            BookStoreApi.bookShelfApplyForBook(name, author).tryAwait {}
        }
    }

}
