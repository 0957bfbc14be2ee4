/*
 * Fetches the next income page, incrementing the page first; on failure it shows the load error
 * and returns, otherwise it appends the items and reports their count.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import refreshlist.RefreshLoadMoreHelper

suspend fun WriterMidouIncomeFragment.fetchIncome(controller: RefreshLoadMoreHelper) {
    controller.incrementPage()
    val response = WriterApi.getWriterMidouIncome(controller.page)
    val result = response.tryAwait {
        controller.showLoadError()
    } ?: return
    adapter.appendAll(result.data.items)
    controller.finishLoadMore(result.data.items.size)
}
