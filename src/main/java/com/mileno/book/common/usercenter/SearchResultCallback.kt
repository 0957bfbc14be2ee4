/*
 * Handles crawl events for the test fragment. onStart clears the list and shows host.results.
 * onBook and onFail only append a WebBookTestResult, without notifying the adapter.
 */
package com.mileno.book.common.usercenter

import app.list.RefreshLoadMoreController
import ext.toObjectList
import app.crawl.CrawlCallback
import com.mileno.book.common.websearch.bean.WebBookBean

internal class SearchResultCallback(
    private val host: TestWebBookFragment,
    private val refreshManager: RefreshLoadMoreController
) : CrawlCallback {
    override fun onStart() {
        host.clearItems()
        refreshManager.onLoadFinished(1)
        val adapter = host.listAdapter
        val list = host.results.toObjectList()
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onBook(url: String, webBookBean: WebBookBean) {
        host.results += WebBookTestResult(url, webBookBean)
    }

    override fun onFail(url: String) {
        // Stored without a book, so ResultProvider renders it as not found.
        host.results += WebBookTestResult(url)
    }
}
