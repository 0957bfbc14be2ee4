/*
 * Runs when the observed Int event fires and ignores its value. Finds the first DisplayParams
 * entry in the fragment adapter's list and sets that same object back at its own index.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import app.ad2.DisplayParams
import app.event.EventObserver

class BookListUpdateListener(
    private val fragment: BookStoreFragment,
) : EventObserver<Int>() {

    override fun onChanged(value: Int) {
        val list = fragment.adapter.getDataList()
        val displayParams = list.firstOrNull { it is DisplayParams } as? DisplayParams
        if (displayParams != null) {
            // Only reached when a DisplayParams entry exists, so the index is never -1 here; lists
            // without one are left untouched.
            val index = list.indexOf(displayParams)
            fragment.adapter.set(index, displayParams)
        }
    }
}
