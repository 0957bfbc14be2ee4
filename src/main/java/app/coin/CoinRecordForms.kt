package app.coin

import com.scwang.smart.refresh.layout.api.RefreshLayout

/*
 * The loading calls the coin record tab's loaders make: the refresh layout's header runs while a
 * first page loads and stops after it; resetState hides the tab's loading dialog.
 */
internal fun RefreshLayout.showLoading() = autoRefreshAnimationOnly()
internal fun RefreshLayout.hideLoading() = finishRefresh()
internal fun CoinRecordTab.resetState() = dismissLoading()
