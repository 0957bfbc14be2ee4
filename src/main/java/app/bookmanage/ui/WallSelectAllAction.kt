/*
 * Flips the checked state of a whole group in the fragment's view model when its row is tapped.
 */
package app.bookmanage.ui

import app.bookstore.data.*
import android.widget.RelativeLayout
import app.bookshelf.BookShelfData
import com.mileno.book.common.bookstore.manage.provider.BookManagerWallProvider

class WallSelectAllAction(
    private val provider: BookManagerWallProvider,
    private val item: BookShelfData
) : ((RelativeLayout) -> Unit) {

    override fun invoke(it: RelativeLayout) {
        val viewmodel = provider.fragment.viewModel
        // A missing group id is passed to the lookup as an empty string.
        viewmodel.putGroup(item, !viewmodel.isGroupChecked(item.groupInfo?.id ?: ""))
        // Rebinding the whole list lets every row reflect the changed selection.
        provider.adapter.notifyDataSetChanged()
    }
}
