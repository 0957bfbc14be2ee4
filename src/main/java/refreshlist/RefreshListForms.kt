package refreshlist

import adapter.MultiTypeAdapter

/** The list page's controller and adapter, in the getter forms the pages and their coroutines call. */
fun BaseRefreshListFragment.getController(): RefreshLoadMoreHelper = controller

fun BaseRefreshListFragment.getAdapter(): MultiTypeAdapter<Any> = adapter

fun BaseRefreshListFragment.refresh() = refreshData()
