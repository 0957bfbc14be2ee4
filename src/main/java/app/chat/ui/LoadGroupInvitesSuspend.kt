/*
 * Reloads the invite list from page one for a refresh. It resets the helper's page index and
 * requests that page at 15 items. On success it shows the empty view for no items, or else
 * replaces the adapter's list, reports the count to the helper and shows content; failures show
 * the default error view.
 */
package app.chat.ui

import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import refreshlist.RefreshLoadMoreHelper

class LoadGroupInvitesSuspend(
    private val fragment: FragmentGroupInvite,
    private val helper: RefreshLoadMoreHelper
) {

    suspend operator fun invoke() {
        fragment.showLoading()
        helper.pageIndex = 1
        val page = helper.getPage()
        ChatApi.getGroupInviteList(page, 15)
            .tryAwait { LoadGroupInvitesErrorHandler(fragment)(it) }
            ?.let {
                if (it.list.isEmpty()) {
                    fragment.showEmptyView()
                } else {
                    fragment.adapter.replaceAll(it.list)
                    helper.onDataLoaded(it.list.size)
                    fragment.showContent()
                }
            }
    }

    private class LoadGroupInvitesErrorHandler(private val fragment: FragmentGroupInvite) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            fragment.showErrorDefault()
        }
    }
}
