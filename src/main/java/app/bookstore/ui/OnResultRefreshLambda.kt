/*
 * A callback that ignores the BookStoreDisplayType it receives and reloads the fragment's books
 * with true.
 */
package app.bookstore.ui

import app.bookstore.data.BookStoreDisplayType

//设置回调
internal class OnResultRefreshLambda(private val fragment: FragmentBookStore) : (BookStoreDisplayType) -> Unit {
    override fun invoke(it: BookStoreDisplayType) {
        fragment.run {
            loadBooks(true)
        }
    }
}
