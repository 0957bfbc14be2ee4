/*
 * Loads one page of fifteen records, appends them to the fragment's adapter and reports the count
 * to the helper.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import refreshlist.RefreshLoadMoreHelper

suspend fun RefreshLoadMoreHelper.loadData(
    fragment: MidouWithdrawFragment
) {
    // The page is advanced before the request, even when that request then fails.
    incrementPage()
    val response = tryAwait(
        WriterApi.getWriterMidouWithdraw(
            getPage(),
            15
        )
    ) {
        showLoadError()
    }
    response?.run {
        fragment.adapter.appendAll(list.data)
        finishLoadMore(list.data.size)
    }
}
