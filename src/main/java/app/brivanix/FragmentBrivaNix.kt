/*
 * Lists the user's favourite book authors with pull-to-refresh and load-more. A refresh fetches
 * the first page off the main thread, turns thrown errors into a failed result and logs out on a
 * 401. It then shows content, the error state or the network-error state, depending on the result.
 * Load-more is handed to BrivaNixRefresh, and the binding supplies the views the base list
 * fragment asks for.
 */
package app.brivanix

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RefreshListBinding6
import app.usercenter.UserCenter
import author.AuthorData
import author.AuthorList
import app.list.BaseListFragment
import com.mileno.book.common.usercenter.UserCenterApi
import com.mileno.book.common.usercenter.author.provider.BrivaNixProvider
import me.wcy.common.net.ApiException
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapter.MultiTypeAdapter
import network.NetResult
import util.dp
import viewbinding.ext.ViewBindingLazy

class FragmentBrivaNix : BaseListFragment() {
	val viewBinding: RefreshListBinding6 by ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

	override fun initListeners() {
		refreshController.setOnRefresh {
			// Kept in refreshJob and tied to the fragment's lifecycleScope, so it is cancelled
			// along with the fragment.
			refreshController.refreshJob = lifecycleScope.launch {
				showLoading()
				refreshController.page = 1
				val result: NetResult<AuthorList> = withContext(Dispatchers.IO) {
					val response = try {
						UserCenterApi.service().getFavBookAuthors(refreshController.requestPage())
					} catch (e: Throwable) {
						Log.e("ApiCaller", "request error", e)
						// A thrown error becomes a failed result here, so the else branch below
						// shows the network error instead of the exception escaping.
						return@withContext ApiException.from(e).toResult()
					}
					// A 401 logs the user out, but the response is still returned and judged by
					// isSuccess() below.
					if (response.code == 401) {
						Log.e("ApiCaller", "request auth invalid")
						UserCenter.logout(null)
					}
					response
				}
				if (result.isSuccess()) {
					val authorList = result.data
					val list = authorList?.authorList
					// A successful result with no list, or with an empty one, shows the error
					// state.
					if (list.isNullOrEmpty()) showError(null) else {
						adapter.replaceAll(list)
						refreshController.onLoadFinished(list.size)
						showContent()
					}
				} else {
					showNetworkError(null)
				}
			}
		}
		refreshController.enableLoadMore {
			refreshController.loadMoreJob = lifecycleScope.launch {
				// Load-more is handled in BrivaNixRefresh, with its job stored apart from the
				// refresh job.
				BrivaNixRefresh(
						refreshController = refreshController,
						fragment = this@FragmentBrivaNix
				)
			}
		}
	}

	override fun initView() {
		super.initView()
		viewBinding.rvItems.apply {
			setPadding(12f.dp, 16f.dp, 12f.dp, 16f.dp)
			clipToPadding = false
		}
	}

	override fun createContentView(): View = viewBinding.root

	override val recyclerView: SwipeRecyclerView
		get() = viewBinding.rvItems

	override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

	override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
		// Items of type AuthorData are drawn by BrivaNixProvider.
		adapter.register(AuthorData::class.java, BrivaNixProvider())
	}
}
