/*
 * Deletes every stored read-history row, logs a failure instead of throwing, then empties the
 * adapter and refreshes whether or not the delete succeeded.
 */
package app.readhistory

import app.info.CrashReporter
import app.logging3.AppLogger
import com.mileno.book.common.cache.LocalBookReadHistory
import org.litepal.LitePal

suspend fun FragmentReadHistory.clearReadHistory() {
    showLoading()
    try {

        LitePal.deleteAll(LocalBookReadHistory::class.java)
    } catch (e: Exception) {
        AppLogger.xbBookLog.error(CrashReporter.buildReport(e))
    }
    adapter.replaceAll(emptyList())
    refreshFirst()
}
