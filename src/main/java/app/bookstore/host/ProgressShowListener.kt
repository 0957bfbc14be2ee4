/*
 * Reloads the fragment's books with loadBooks(true) on every Boolean event, whether the value is
 * true or false.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import app.event.EventObserver

class ProgressShowListener(
    private val fragment: BookStoreFragment,
) : EventObserver<Boolean>() {

    override fun onChanged(value: Boolean) {
        fragment.loadBooks(true)
    }
}
