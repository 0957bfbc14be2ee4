/*
 * Loads the read history for the fragment: a logged-out user gets an error, otherwise rows are
 * read and sorted off the main thread, web books get their source filled in, and the list, or an
 * empty state, is shown.
 */
package app.readhistory

import android.view.View
import app.cache3.ReadHistoryComparator
import app.info.CrashReporter
import app.logging3.AppLogger
import refreshlist.RefreshLoadMoreHelper
import app.usercenter.UserCenter
import com.frame.reader.manager.BookManager
import com.mileno.book.R
import com.mileno.book.common.cache.LocalBookReadHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

suspend fun FragmentReadHistory.refreshHistory(refreshManager: RefreshLoadMoreHelper) {
    if (UserCenter.isLoggedIn()) {
        //已登录
        if (adapter.isEmpty) {
            showLoading()
        }
    } else {
        //未登录
        binding.tvClear.visibility = View.GONE
        // Returns before any query, so a logged-out user never sees local history.
        showError(getString(R.string.str_cloud_account_not_login))
        return
    }
    val list = withContext(Dispatchers.IO) {
        //查询读书记录
        val list = mutableListOf<LocalBookReadHistory>()
        try {
            val qs = LitePal.findAll(LocalBookReadHistory::class.java)
            // A failed query or sort is logged and leaves the list empty, which leads to the empty
            // state below.
            list.addAll(qs.sortedWith(ReadHistoryComparator())) //比较
        } catch (e: Exception) {
            AppLogger.xbBookLog.error(CrashReporter.buildReport(e))
        }
        list.forEach {
            if (it.isWebBook) {
                // A null bookId is looked up as an empty string; a missing source sets both name
                // and id to null.
                val source = BookManager.detailRepository.loadBookSource(it.bookId.orEmpty())
                it.source_name = source?.name
                it.source_id = source?.sourceId
            }
        }
        return@withContext list
    }
    if (list.isEmpty()) {
        binding.tvClear.visibility = View.GONE
        showEmpty(getString(R.string.str_no_read_history))
    } else {
        binding.tvClear.visibility = View.VISIBLE
        // The items are replaced in full, not merged, followed by a full data-set notification.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        showContent()
        refreshManager.onDataLoaded(0)
    }
}
