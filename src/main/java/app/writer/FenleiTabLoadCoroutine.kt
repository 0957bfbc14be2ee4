/*
 * Loads the categories under pid into the adapter; a failed request shows the error view and an
 * empty result shows the empty view.
 */
package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait

suspend fun WriterBookCategoryFragment.loadFenleiTab() {
    showLoading()
    WriterApi.getWriterBookFenlei(pid).tryAwait {
        showErrorView()
    }?.let {
        if (it.data.isNotEmpty()){
            adapter.replaceAll(it.data)
            showContent()
        }else{
            showEmptyView()
        }
    }
}
