package listener

import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The list's load-more listener (app.list.RefreshLoadMoreController); app.widget.LoadMoreFooter
 * runs its [callback] when the footer is tapped.
 */
class LoadMoreCallback(val callback: () -> Unit) : SwipeRecyclerView.LoadMoreListener {
    override fun onLoadMore() = callback()
}
