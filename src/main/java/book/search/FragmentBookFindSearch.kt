/*
 * A routed search screen that lists books for the keyword field in a recycler with pull-to-refresh
 * and load-more. Refresh runs SearchBooksContinuation, which resets to page 1 and replaces the
 * items. Load-more runs SearchResultsContinuation, which advances the page and appends. Both read
 * keyword when the request is made, so it must be set before a load starts. Each load is launched
 * in lifecycleScope, so an in-flight search is cancelled when the fragment's lifecycle is
 * destroyed.
 */
package book.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.BaseRecyclerFragment
import app.binding.FragmentBookFindSearchBinding
import viewbinding.ext.ViewBindingLazy
import app.listener2.ClickDispatcher
import ui.click.ActionClickListener
import app.view.RequestFocusRunnable
import app.search2.SearchEditorActionListener
import com.mileno.book.common.bookfind.selectbook.provider.BookFindSearchProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import detail.model.BookInfo
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter

@Route(path = "/app/fragment_book_find_search")
class FragmentBookFindSearch : BaseRecyclerFragment() {
	companion object {
		const val INITIAL_PAGE = 0
	}

	/**
	 * The binding is inflated on the first read of viewBinding with the fragment's own
	 * LayoutInflater, so it must not be read before the fragment can supply one.
	 */
	private val viewBindingDelegate = ViewBindingLazy(FragmentBookFindSearchBinding::class, InflaterProvider(this))
	val viewBinding: FragmentBookFindSearchBinding get() = viewBindingDelegate.value

	@JvmField
	var keyword = ""

	override fun getRecyclerView(): SwipeRecyclerView {
		return viewBinding.rvItems
	}

	override fun getRefreshLayout(): SmartRefreshLayout {
		return viewBinding.swipeRefresh
	}

	// 适配器多类型注册
	override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
		// Every BookInfo placed in the adapter is drawn by BookFindSearchProvider, and any other
		// item type needs its own registration.
		adapter.register(BookInfo::class.java, BookFindSearchProvider())
	}

	override fun setupViews() {
		val loadState = getRefreshController()
		// Each refresh launches a new coroutine instead of blocking the caller.
		loadState.startRefresh {
			lifecycleScope.launch {
				SearchBooksContinuation.searchBooksContinuation(this@FragmentBookFindSearch, loadState)
			}
		}

		loadState.enableLoadMore {
			lifecycleScope.launch {
				SearchResultsContinuation.searchResultsContinuation(loadState, this@FragmentBookFindSearch)
			}
		}
	}

	override fun getRootView(): View = viewBinding.getRoot()

	override fun onLazyCreate() {
		super.onLazyCreate()
		viewBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

		viewBinding.btnCancel.setOnClickListener(ActionClickListener(this, 8))
		viewBinding.btnSearch.setOnClickListener(ClickDispatcher(this, 6))

		// Focus is requested through a runnable posted to the search field itself, so it runs on
		// the main thread 300 ms after onLazyCreate returns.
		viewBinding.etSearch.postDelayed(RequestFocusRunnable(viewBinding.etSearch, 1), 300)
	}

	override fun shouldAutoLoad(): Boolean = false

	private class InflaterProvider(private val fragment: Fragment) : Function0<LayoutInflater> {
		override fun invoke(): LayoutInflater = fragment.getLayoutInflater()
	}
}
