/*
 * Collects the outcomes of one web-book search into the fragment's searchResults, adding one
 * result per URL for both found books and errors. When onNotFound is called, it shows every
 * collected result at once by replacing the adapter's items.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.common.websearch.bean.WebBookBean
import app.crawl.SearchCallback
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList

class WebBookSearchCallback(
    private val fragment: FragmentTestWebBook,
    private val pageState: RefreshLoadMoreHelper
) : SearchCallback {
    override fun onBookFound(url: String, book: WebBookBean) {
        fragment.searchResults.add(FragmentTestWebBook.TestWebBookResult(url, book))
    }

    override fun onNotFound() {
        fragment.showContent()
        // The paging state always receives 1 here, not the number of results.
        pageState.onDataLoaded(1)
        fragment.adapter.apply {
            items.clear()
            items.addAll(fragment.searchResults.toAnyList())
            notifyDataSetChanged()
        }
    }

    override fun onError(url: String) {
        fragment.searchResults.add(FragmentTestWebBook.TestWebBookResult(url))
    }
}
