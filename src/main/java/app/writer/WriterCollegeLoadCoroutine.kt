package app.writer

import refreshlist.RefreshLoadMoreHelper
import com.mileno.book.common.evdetor.WriterApi

suspend fun WriterCollegeFragment.loadWriterCollege(helper: RefreshLoadMoreHelper) {
    helper.incrementPage()
    val request = WriterApi.getWriterArticleList(helper.page)
    // On failure only the error state is shown, and the list is left unchanged.
    request.await(onError = { helper.showLoadError() })?.let {
        adapter.appendAll(it.data.list)
        helper.finishLoadMore(it.data.list.size)
    }
}
