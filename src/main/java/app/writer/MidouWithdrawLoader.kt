package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import app.list.RefreshLoadMoreController

suspend fun RefreshLoadMoreController.loadData(
    fragment: MidouWithdrawFragment
) {
    // Advances the page before requesting, 15 rows per page; on failure nothing is appended.
    nextPage()
    val response = tryAwait(
        WriterApi.instance.getWriterMidouWithdraw(
            currentPage,
            15
        )
    ) {
        loadMoreFailed()
    }
    response?.run {
        fragment.listAdapter.appendAll(list.list)
        onLoadMoreFinished(list.list.size)
    }
}
