/*
 * Reloads the book list with true for each Boolean delivered to onValue, whatever its value.
 */
package app.bookstore.ui

import app.events.SkipFirstObserver

internal class RefreshFlagListener(private val fragment: FragmentBookStore) : SkipFirstObserver<Boolean>() {
    override fun onValue(value: Boolean) {
        fragment.run {
            loadBooks(true)
        }
    }
}
