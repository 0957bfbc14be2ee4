package booktag

import android.view.View
import app.binding.RecommendItemBinding
import app.book.say.ObbeFenItem
import app.cache3.CacheStores
import app.preview.RecommendLoadLauncher
import book.detail2.BookDetailData
import com.frame.reader.manager.OpenBook
import com.mileno.book.common.bookstore.group.provider.GroupDetailListProvider
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider
import databinding.GroupListBinding

/**
 * One listener for two clicks, picked by [type]: 1 is a row of a shelf group's list (opens the
 * book, or toggles its selection while editing), 5 is the like button of a posted recommendation.
 */
class BookTagClickListener(val provider: Any, val binding: Any, val item: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> clickGroupRow(provider as GroupDetailListProvider, binding as GroupListBinding, item as BookDetailData)
            else -> RecommendLoadLauncher(
                provider as UserMySendPostRecommendProvider, binding as RecommendItemBinding, item as ObbeFenItem
            ).invoke()
        }
    }

    private fun clickGroupRow(provider: GroupDetailListProvider, binding: GroupListBinding, book: BookDetailData) {
        if (!provider.editor.viewModel.isEditing) {
            binding.tvHasNew.visibility = View.GONE
            CacheStores.homeV1.putString("KEY_HAS_NEW${book.bookId}", book.hasNew ?: "0")
            OpenBook(_bookId = book.bookId).apply {
                this._lastReadChapter = book.lastReadChapter
                this._bookName = book.name
                this._isSoldOut = book.soldOut
            }.openStoreBook()
            return
        }
        // A selected book is removed from the selection; any other is added under its id.
        val selections = provider.selections
        if (selections?.get(book.bookId ?: "")?.bookId == book.bookId) {
            binding.givSelect.isSelected = false
            selections?.remove(book.bookId ?: "")
        } else {
            binding.givSelect.isSelected = true
            selections?.put(book.bookId ?: "", book)
        }
    }
}
