/*
 * Refreshes the read-history list. A logged-out user gets an error state. Otherwise, records are
 * read on the IO dispatcher, sorted, given source info when they are web books, and pushed into
 * the adapter. The clear button is shown only when records exist. The controller hears
 * onRefreshFinished only on the non-empty path.
 */
package app.ui.shelf

import com.mileno.book.R
import android.view.View
import app.cache3.ReadHistoryComparator
import app.list.RefreshLoadMoreController
import app.usercenter.UserCenter
import com.frame.reader.manager.BookManager as ReaderManager
import com.mileno.book.common.cache.LocalBookReadHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogManager
import org.litepal.LitePal

/**
 * 加载阅读历史数据
 */
suspend fun loadReadHistory(fragment: ReadHistoryFragment, manager: RefreshLoadMoreController) {
    val userCenter = UserCenter
    if (!userCenter.isLoggedIn()) {
        fragment.viewBinding.tvClear.visibility = View.GONE
        fragment.showError(fragment.getString(R.string.head_click_before_login_tip))
        return
    }

    // The loading state appears only on first load, so a later refresh keeps showing the existing
    // items.
    if (fragment.getListAdapter().isEmpty()) {
        fragment.showLoading()
    }

    val list = withContext(Dispatchers.IO) {
        val temp = arrayListOf<LocalBookReadHistory>()
        try {
            val finds = LitePal.findAll(LocalBookReadHistory::class.java)
            temp.addAll(finds.sortedWith(ReadHistoryComparator()))
        } catch (e: Exception) {
            LogManager.instance.getLogger().log(e.stackTraceToString())
        }

        temp.forEach {
            if (it.isWebBook) {
                // A null bookId is looked up as an empty string, and a missing source leaves both
                // fields null.
                val source = ReaderManager.detailRepository.loadBookSource(it.bookId ?: "")
                it.source_name = source?.name
                it.source_id = source?.sourceId
            }
        }
        temp
    }

    if (list.isEmpty()) {
        fragment.viewBinding.tvClear.visibility = View.GONE
        fragment.showEmpty(fragment.getString(R.string.cannot_find_history_record))
    } else {
        fragment.viewBinding.tvClear.visibility = View.VISIBLE
        val adapter = fragment.getListAdapter()
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        fragment.showContent()
        manager.onRefreshFinished(0)
    }
}
