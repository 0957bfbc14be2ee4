/*
 * First-page refresh run as a coroutine: it shows the loading view, resets the helper's page to 1,
 * requests that page, and then shows the content, the empty view or, through the failure handler,
 * the error view.
 */
package app.chat.ui

import app.config.ListResult
import app.http.cache.tryAwait
import kotlinx.coroutines.CoroutineScope
import refreshlist.RefreshLoadMoreHelper

/**
 * 刷新列表 - 加载第一页好友列表
 *
 * 流程:
 * 1. 显示加载视图
 * 2. 重置页码为 1
 * 3. 请求列表数据，失败时显示错误视图
 * 4. 有数据 → 填充适配器 + 通知刷新完成 + 显示内容
 * 5. 无数据 → 显示空视图
 *
 * @param fragment 好友列表页面
 * @param viewModel RefreshLoadMoreHelper 刷新/加载更多辅助对象
 */
class FriendRefreshContinuation(
    private val fragment: GroupMemberFragment,
    private val viewModel: RefreshLoadMoreHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // ---- 显示加载视图 ----
        fragment.showLoading()

        // ---- 重置页码 ----
        viewModel.page = 1

        // ---- 发起网络请求 ----
        val getFriendsCall = GroupMemberFragment.requestFriendPage(
            fragment, viewModel.page
        )

        // ---- 等待结果，异常时显示错误视图 ----
        val listResult: ListResult? = tryAwait(getFriendsCall) {
            fragment.showError()
        }

        // A null result skips every step below, so the screen stays as the failure handler or the
        // loading view left it.
        if (listResult != null) {
            if (listResult.items.isNotEmpty()) {
                fragment.adapter.replaceAll(listResult.items)
                viewModel.onDataLoaded(listResult.items.size)
                fragment.showContent()
            } else {
                // The adapter is not replaced on this path, so it keeps any earlier items behind
                // the empty view.
                fragment.showEmptyView()
            }
        }
    }
}
