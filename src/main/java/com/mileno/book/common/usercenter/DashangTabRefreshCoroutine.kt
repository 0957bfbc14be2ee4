/*
 * Fetches the next page of reward details for the tab's type and appends it to that tab's adapter
 * through the shared paging helper.
 */
package com.mileno.book.common.usercenter

import await.result
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList

suspend fun dashangTabRefreshCoroutine(
    singleton: RefreshLoadMoreHelper,
    dashangTabFragment: FragmentTotalDashangTab
) {
    singleton.incrementPage()
    // The page was advanced just above, so this requests the new page; a null result returns
    // before anything is appended or load-more finishes.
    val awaitResult = result(
        UserApi.tatalRewardDetail(
            dashangTabFragment.tabType,
            singleton.page
        ),
        fail = { singleton.showLoadError() }
    ) ?: return
    val list = awaitResult.rewardList
    dashangTabFragment.adapter.appendAll(list?.toAnyList()) // 加载更多追加数据
    singleton.finishLoadMore(list?.size)
}
