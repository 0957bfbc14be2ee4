/*
 * Reloads the book house list from the first page for the fragment's uuid and type. It shows the
 * loading text and hides the list, then requests the page. It either swaps in the filtered entries
 * or sets an empty-state string, and request failures go to RefreshDataLoadErrorHandler.
 */
package com.mileno.book.common.usercenter

import android.view.View
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import refreshlist.currentPage
import refreshlist.finishLoad
import refreshlist.getAdapter
import app.ui.util.toAnyList

class RefreshDataLoader(private val thisRef: MyBookHouseFragment, private val controller: RefreshLoadMoreHelper) {

    suspend fun load() {
        val thisVal = thisRef
        with(thisVal) {
            viewBinding.tvEmpty.text = "加载中..."
            viewBinding.tvEmpty.visibility = View.VISIBLE
            viewBinding.swipeRefresh.visibility = View.GONE
        }

        // Reset before the request is built, so the request asks for page 1.
        controller.page = 1

        val wrapper = UserApi.bookHouseTicketList(thisRef.uuid, thisRef.type, controller.currentPage())
            .tryAwait(RefreshDataLoadErrorHandler(thisRef))

        wrapper?.let {
            // Only entries that still have tickets left are shown
            val list = it.list?.filter { info -> (info.ticketNum?.toIntOrNull() ?: 0) > 0 }
            if (!list.isNullOrEmpty()) {
                with(thisVal) {
                    viewBinding.tvEmpty.visibility = View.GONE
                    viewBinding.swipeRefresh.visibility = View.VISIBLE
                }
                controller.finishLoad(list.size)
                val adapter = thisRef.getAdapter()
                val items = toAnyList(list.toMutableList())
                // Clearing first makes the new page replace rows left from earlier loads.
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
            } else {
                // An empty or fully filtered list keeps the list hidden and shows a string
                // resource instead.
                thisRef.viewBinding.tvEmpty.text = thisRef.getString(2131821181)
            }
        }
    }

}
