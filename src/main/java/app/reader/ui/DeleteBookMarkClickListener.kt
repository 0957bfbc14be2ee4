/*
 * Handles a tap on a bookmark's delete control. When the network is available it updates the list
 * first and then deletes the bookmark on the server on the IO dispatcher. When there is no network
 * it only shows a toast.
 */
package app.reader.ui

import android.widget.TextView
import app.ui.ToastUtils2
import app.util5.ResUtils
import com.frame.reader.ui.provider.BookMarkProvider
import com.qq.e.union.tt.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.LoginChecker as NetworkUtils
import novel.source.BookMarkList

internal class DeleteBookMarkClickListener(
    private val bookmarkItem: BookMarkList.BookMarkItem,
    private val provider: BookMarkProvider,
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        when (NetworkUtils.isNetworkAvailable()) {
            true -> {
                // The id is saved before the UI change, because the single-item branch overwrites
                // bookmarkItem.bookMarkId.
                val bookMarkId = bookmarkItem.bookMarkId
                // With one item left, the row is kept and only its id is cleared, instead of the
                // item being removed from the adapter.
                when (provider.adapter.itemCount == 1) {
                    true -> {
                        bookmarkItem.bookMarkId = ""
                        provider.adapter.notifyDataSetChanged()
                    }
                    else -> provider.adapter.remove(bookmarkItem)
                }
                provider.launch(Dispatchers.IO) {
                    DeleteBookMarkContinuation(bookMarkId).run()
                }
            }
            else -> ToastUtils2.show(ResUtils.getString2(R.string.network_unavailable))
        }
    }
}
