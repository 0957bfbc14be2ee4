/*
 * Shows the http_bad_net string resource as a toast. It then retries by calling loadBooks without
 * forcing a refresh.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import app.ui.ToastUtils2
import com.mileno.book.common.R

class ShowLoadErrorAction(
    private val fragment: BookStoreFragment,
) : () -> Unit {

    override fun invoke() {
        ToastUtils2.show(fragment.getString(R.string.http_bad_net))
        val forceRefresh = false
        fragment.loadBooks(forceRefresh)
    }
}
