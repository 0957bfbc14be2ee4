/*
 * Reloads the first page of reward records for the tab's type, replaces the list and publishes the
 * full response to the shared view model.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import refreshlist.getAdapter
import app.ui.util.toAnyList

suspend fun totalDashangLoadCoroutine(refreshManager: RefreshLoadMoreHelper, fragment: FragmentTotalDashangTab) {
        refreshManager.pageIndex = 1
        val refresh = tryAwait(UserApi.getDashangRecords(fragment.tabType, refreshManager.getPage())) { fragment.showErrorDefault() }
        if (refresh != null) {
            fragment.showContent()
            fragment.getAdapter().replaceAll(refresh.getList()?.let { toAnyList(it) })
            var seafood: Any? = null as Int?
            val list = refresh.getList()
            if (list != null) {
                val mutableList = list as List<Any?>
                seafood = mutableList.size
            }
            refreshManager.onDataLoaded(seafood as Int?)
            // postValue hands the response to the main thread, where FragmentTotalDashang's
            // observer receives it; if several posts arrive quickly, only the last may be
            // delivered.
            fragment.viewModelLazy.dashangData.postValue(refresh)
        }
    }
