/*
 * Handles footer clicks with the captured footer, ignoring p1: while hasMore holds, shows loading
 * and runs the load-more block.
 */
package app.list

import app.widget.LoadMoreFooter

/**
 * 加载更多尾部点击处理
 */
class LoadMoreAction(
    private val footer: LoadMoreFooter,
    private val controller: RefreshLoadMoreController) : (LoadMoreFooter) -> Unit {

    override fun invoke(p1: LoadMoreFooter) {
        if (footer.hasMore) {
            footer.onLoading()
            controller.loadMoreBlock()
        }
    }
}
