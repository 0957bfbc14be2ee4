/*
 * Deletes every stored read-history record behind a loading indicator, then reloads the list.
 */
package app.ui.shelf

import com.mileno.book.common.cache.LocalBookReadHistory
import logging.LogManager
import org.litepal.LitePal

/**
 * 清除阅读历史
 */
suspend fun clearReadHistory(fragment: ReadHistoryFragment) {
    fragment.setLoading()
    try {
        LitePal.deleteAll(LocalBookReadHistory::class.java)
    } catch (e: Exception) {
        // A failed delete is only logged, and the list still reloads.
        LogManager.instance.getLogger().log(e.stackTraceToString())
    }
    fragment.dismissLoading()
    fragment.reloadData()
}
