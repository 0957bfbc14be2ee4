package app.writer

import com.mileno.book.common.evdetor.WriterApi
import await.awaitOrHandle

suspend fun WriterBookCategoryFragment.loadFenleiTab() {
    showLoading()
    WriterApi.getWriterBookFenlei(pid.value).awaitOrHandle {
        showErrorDefault()
    }?.let {
        // An empty list shows the empty view instead of an empty content page.
        if (it.list.isNotEmpty()){
            adapter.replaceAll(it.list)
            showContent()
        }else{
            showEmptyView()
        }
    }
}
