/*
 * Callback that shows the "log in first" toast and then reloads the book list with false.
 */
package app.bookstore.ui

import com.mileno.book.R
import app.ui.ToastUtils2

internal class ShowToastAndRefreshLambda(private val fragment: FragmentBookStore) : () -> Unit {
    override fun invoke() {
        fragment.run {
            ToastUtils2.show(
                getString(R.string.book_store_login_first)
            )
            //直接刷新
            loadBooks(false)
        }
    }
}
