/*
 * Fetches the next page of the writer bank list and appends it to the fragment's adapter. The
 * helper is then told the item count; a failure shows the helper's load error.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import refreshlist.RefreshLoadMoreHelper

internal class WriterBankListLoader(
    private val bankListHelper: RefreshLoadMoreHelper,
    private val fragment: WriterBankListFragment
) {
    suspend fun load() {
        // Incremented before getPage(), so each call requests the page after the last one.
        bankListHelper.incrementPage()
        val response = WriterApi.getWriterBankList(bankListHelper.getPage()).tryAwait {
            bankListHelper.showLoadError()
        }
        response?.let {
            fragment.adapter.appendAll(it.data)
            bankListHelper.finishLoadMore(it.data.size)
        }
    }
}
