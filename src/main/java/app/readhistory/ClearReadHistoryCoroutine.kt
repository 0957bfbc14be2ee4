package app.readhistory

import app.info.buildReport
import app.logging3.AppLogger
import com.mileno.book.common.cache.LocalBookReadHistory
import org.litepal.LitePal

suspend fun FragmentReadHistory.clearReadHistory() {
    showProgressDialog()
    try {

        LitePal.deleteAll(LocalBookReadHistory::class.java)
    } catch (e: Exception) {
        AppLogger.logger().error(e.buildReport())
    }
    // Runs even if the delete failed, so the list reloads from whatever rows remain.
    clearAdapter()
    reloadData()
}
