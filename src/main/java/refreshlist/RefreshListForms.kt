package refreshlist

import adapter.MultiTypeAdapter
import app.fragment3.ContentFragment
import app.list.BaseListFragment

/** The list page's controller and adapter, in the getter forms the pages and their coroutines call. */
fun BaseRefreshListFragment.getController(): RefreshLoadMoreHelper = controller

fun BaseRefreshListFragment.getAdapter(): MultiTypeAdapter<Any> = adapter

fun BaseRefreshListFragment.refresh() = refreshData()

/**
 * A list page of either base (the friend rows' providers serve the pages of both): its refresh from
 * the first page, and the loading dialog.
 */
fun ContentFragment.refresh() = when (this) {
    is BaseRefreshListFragment -> refreshData()
    is BaseListFragment -> startLoading()
    else -> Unit
}

fun ContentFragment.showLoading(cancelable: Boolean) = showLoadingDialog(cancelable)

fun ContentFragment.hideLoading() = dismissLoadingDialog()

fun RefreshLoadMoreHelper.setOnLoadMoreListener(loadMoreBlock: () -> Unit) = enableLoadMore(loadMoreBlock)

/** The page the next request asks for. */
fun RefreshLoadMoreHelper.currentPage(): Int = getPage()

/** The page in the property form the score detail page resets, and its getter's call form. */
var RefreshLoadMoreHelper.currentPage: Int
    @JvmName("currentPageOf") get() = getPage()
    set(value) { pageIndex = value }

fun RefreshLoadMoreHelper.getCurrentPage(): Int = getPage()

/**
 * Ends a refresh or a load-more with the count fetched (null when the request failed); a page that
 * brought rows moves the next request on to the following page.
 */
fun RefreshLoadMoreHelper.finishLoad(count: Int?) {
    if ((count ?: 0) > 0) incrementPage()
    if (smartRefreshLayout.isRefreshing) onDataLoaded(count) else finishLoadMore(count)
}
