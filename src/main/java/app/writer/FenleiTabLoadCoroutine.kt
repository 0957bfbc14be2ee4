package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait

suspend fun WriterBookCategoryFragment.loadFenleiTab() {
    showLoading()
    WriterApi.getWriterBookFenlei(pid.value).tryAwait {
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
