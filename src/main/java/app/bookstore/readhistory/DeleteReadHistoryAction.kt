/*
 * Deletes a read-history entry when its icon is clicked. It removes every LitePal row with that
 * bookId, logs any failure, then drops the adapter row at the given position and redraws the list.
 */
package app.bookstore.readhistory

import android.widget.ImageView
import app.log.LogManager
import app.measurement.ProtocolCheckListener
import com.mileno.book.common.bookstore.readhistory.provider.BookReadHistoryProvider
import com.mileno.book.common.cache.LocalBookReadHistory
import org.litepal.LitePal

class DeleteReadHistoryAction(
    private val history: LocalBookReadHistory,
    private val provider: BookReadHistoryProvider,
    private val position: Int,
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        val targetBookId = history.bookId
        try {
            LitePal.deleteAll(
                LocalBookReadHistory::class.java, "bookId = ?", targetBookId
            )
        } catch (e: Exception) {
            val throwable: Throwable? = e
            LogManager.logger().error(ProtocolCheckListener.toLogString(throwable))
        }

        val adapter = provider.adapter

        // An out-of-range position, such as 5 with 5 items, leaves the list untouched.
        if (position >= 0 && position < adapter.items.size) {
            adapter.items.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }
}
