/*
 * Binds one search-result book to a list item: cover, title, downloaded badge, read-progress text,
 * selection marker, and click and long-click handlers. Each bind reads the shared selectMap and
 * selectMode, so changes to either show only on items bound afterwards.
 */
package booksearch

import action.BookClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import android.annotation.SuppressLint
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.frame.reader.manager.BookManager
import com.mileno.book.R
import com.mileno.book.common.websearch.bean.WebBookBean
import gesture.BookLongClickListener
import app.binding.BookItemBinding2
import ext.ResultHelper.getString
import app.ui.util.loadImageOrText
import util.DensityUtils

@SuppressLint("SetTextI18n")
class BookSearchAdapter(
  val fragment: Fragment,
  val selectMap: Map<String, WebBookBean>
) : ItemViewBindingProvider<BookItemBinding2, Any>() {
  /**
   * Read on every bind to show or hide the selection marker; changing it does not redraw items
   * already bound.
   */
  var selectMode = false
  override fun bindItem(holder: BindingHolder<BookItemBinding2>, binding: BookItemBinding2, data: Any, position: Int) {
    binding as BookItemBinding2
    val book = data as WebBookBean
    // Alignment cycles with position: position 4 gives 4 % 3 = 1, so CENTER; position 5 gives END;
    // position 6 gives START.
    binding.llBook.gravity = when (position % 3) {
      1 -> Gravity.CENTER
      2 -> Gravity.END
      else -> Gravity.START
    }
    binding.llBook.setOnClickListener(BookClickListener(this, book, 7))
    binding.llBook.setOnLongClickListener(
      BookLongClickListener(
        this,
        book,
        1
      )
    )
    binding.tvHadDownload.isVisible = BookManager.localRepository.isDownloaded(book.bookId)
    // Selection is looked up by bookId, so selectMap must be keyed by bookId for the marker to
    // show.
    binding.givSelect.isSelected = selectMap.containsKey(book.bookId)
    binding.givSelect.isVisible = selectMode
    binding.tvBookName.text = book.bookName
    binding.ivBookCover.loadImageOrText(
      fallbackText = book.bookName,
      loadWith = book.bookCover,
      tvName = binding.tvBookNameCover,
      tvFlag = binding.tvBookFlag,
      roundedRadius = DensityUtils.dpToPx(5f)
    )
    // The localized label is joined directly to the raw readPercent value, with no formatting
    // added.
    binding.tvReadPercent.text = getString(binding, R.string.read_book_read_to_percent) + book.readPercent
  }
}
