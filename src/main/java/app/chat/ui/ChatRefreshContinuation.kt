/*
 * Load-more step run as a coroutine: it prepares the helper, requests the friend page at the
 * helper's current page, and appends returned items to the fragment's adapter, reporting failures
 * through the helper's load-error state.
 */
package app.chat.ui

import app.config.ListResult
import app.http.cache.tryAwait
import kotlinx.coroutines.CoroutineScope
import refreshlist.RefreshLoadMoreHelper

/**
 * 加载更多 - 请求列表数据并追加到适配器
 */
class ChatRefreshContinuation(
    private val viewModel: RefreshLoadMoreHelper,
    private val fragment: GroupMemberFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prepareLoadMore()

        // ---- 发起网络请求 ----
        val listNetwork = GroupMemberFragment.requestFriendPage(
            fragment, viewModel.page
        )

        // ---- 等待结果，异常时通知加载失败 ----
        val listResult: ListResult? = tryAwait(listNetwork) {
            viewModel.showLoadError()
        }

        if (listResult != null) {
            // 追加新数据到适配器
            fragment.adapter.appendAll(listResult.items)

            // Receives the count of appended items, so an empty page reports 0.
            viewModel.finishLoadMore(listResult.items.size)
        }
    }
}
