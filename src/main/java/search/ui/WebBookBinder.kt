/*
 * Binds web book entries into list rows and runs a selection mode over them. A tap opens the book
 * unless selecting; a long press turns selecting on, posts a ShowSelectEvent and toggles that
 * book. Selected books live in the caller-supplied selectMap keyed by bookId, and each bind reads
 * that map back to restore the row's check state.
 */
package search.ui

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.imageext.loadFlagImage
import app.ui.binding.ImageTextItemBinding2
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import com.frame.reader.manager.BookManager as ReaderManager
import com.mileno.book.R
import com.mileno.book.common.websearch.bean.WebBookBean
import util.DensityUtils as DensityUtil
import viewbinding.ext.getBindingString

/**
 * Suppressed for the date text, which is built by concatenating the label and the read percent.
 */
@SuppressLint("SetTextI18n")
class WebBookBinder(val fragment: Fragment, val selectMap: MutableMap<String, WebBookBean>) : ItemViewBindingProvider<ImageTextItemBinding2, Any>() {

    var isSelectMode = false

    /** The same flag, under the name the shelf page sets. */
    var selectMode: Boolean
        get() = isSelectMode
        set(value) {
            isSelectMode = value
        }

    /** The books the list shows. */
    fun getData(): List<WebBookBean> = adapter?.items.orEmpty().filterIsInstance<WebBookBean>()

    override fun bindItem(holder: BindingHolder<ImageTextItemBinding2>, viewBinding: ImageTextItemBinding2, item: Any, position: Int) {
        viewBinding as ImageTextItemBinding2
        item as WebBookBean
        viewBinding.rootLayout.apply {
            // Alignment cycles every three positions: position 4 gives 4 % 3 = 1 and centres the
            // content, 5 gives END, 6 gives START.
            gravity = when (position % 3) {
                1 -> Gravity.CENTER
                2 -> Gravity.END
                else -> Gravity.START
            }
        }
        viewBinding.rootLayout.setOnClickListener {
            // In select mode a tap toggles the book in selectMap rather than opening it, then
            // refreshes the check to match.
            if (isSelectMode) {
                selectMap.apply {
                    if (containsKey(item.bookId))
                        remove(item.bookId)
                    else
                        put(item.bookId, item)
                }
                viewBinding.givSelect.isSelected = selectMap.containsKey(item.bookId)
            } else {
                HomeActivity.book(item, fragment)
            }
        }
        viewBinding.rootLayout.setOnLongClickListener {
            isSelectMode = true
            viewBinding.givSelect.isVisible = isSelectMode
            // Invisible rather than gone, so the row keeps its layout while selecting.
            viewBinding.tvHadDownload.isInvisible = true
            EventBus.post(ShowSelectEvent())
            selectMap.apply {
                if (containsKey(item.bookId))
                    remove(item.bookId)
                else
                    put(item.bookId, item)
            }
            viewBinding.givSelect.isSelected = selectMap.containsKey(item.bookId)
            // Returning true consumes the long press so no click fires after it.
            true
        }


        // Recomputed on every bind, so a reused row never keeps a stale download mark.
        viewBinding.tvHadDownload.isVisible = ReaderManager.downloadHelper.isBookDownloaded(item.bookId)
        viewBinding.givSelect.isSelected = selectMap.containsKey(item.bookId)
        viewBinding.givSelect.isVisible = isSelectMode
        viewBinding.authorText.text = item.bookName

        viewBinding.ivBookCover.loadFlagImage(item.bookName, item.bookCover, viewBinding.tvBookNameCover, viewBinding.tvBookFlag, radius = DensityUtil.dp2px(5f))
        viewBinding.dateText.text = viewBinding.getBindingString(R.string.last_read) + item.readPercent
    }
}
