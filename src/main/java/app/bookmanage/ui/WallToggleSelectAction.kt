/*
 * Flips the checked state of a single book in the fragment's view model when its row is tapped.
 */
package app.bookmanage.ui

import app.bookstore.data.*
import android.widget.RelativeLayout
import app.bookshelf.BookShelfData
import com.mileno.book.common.bookstore.manage.provider.BookManagerWallProvider

class WallToggleSelectAction(
    private val provider: BookManagerWallProvider,
    private val item: BookShelfData
) : ((RelativeLayout) -> Unit) {

    override fun invoke(it: RelativeLayout) {
        val viewmodel = provider.fragment.viewModel
        // A missing book id is passed to the lookup as an empty string.
        viewmodel.putBook(item, !viewmodel.isBookChecked(item.bookId ?: ""))
        // Rebinding the whole list lets every row reflect the changed selection.
        provider.adapter.notifyDataSetChanged()
    }
}
