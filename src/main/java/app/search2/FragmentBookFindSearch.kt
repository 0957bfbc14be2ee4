/*
 * Shows a book search list on top of BaseListFragment, which drives it through the rootView,
 * recyclerView and refreshLayout overrides. These overrides are read from a lazily inflated
 * SearchListBinding. A refresh launches SearchResultLoader, which resets to page 1 and searches
 * with the mutable keyword field. A load-more launches BookFindSearchRefresh. Both run in
 * lifecycleScope with refreshController as their controller.
 */
package app.search2

import router.ActivityResultSender as ActivityResultSetter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SearchListBinding
import app.util2.setDebouncedClickListener
import app.list.BaseListFragment
import book.detail2.BookDetailData
import com.mileno.book.common.bookfind.selectbook.provider.BookFindSearchProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import viewbinding.ext.ViewBindingLazy
import app.ui.showSoftInput

class FragmentBookFindSearch : BaseListFragment() {

    /**
     * layoutInflater is passed as a lambda, so it is read only when the binding is first accessed.
     */
    private val bindingLazy = ViewBindingLazy(SearchListBinding::class, { layoutInflater })
    override val rootView: View
        get() = viewBinding.root
    override val recyclerView: SwipeRecyclerView
        get() = viewBinding.e
    override val refreshLayout: SmartRefreshLayout
        get() = viewBinding.f
    var keyword: String = ""
    val viewBinding: SearchListBinding by bindingLazy
    override val isSearchBarVisible: Boolean
        get() = false

    override fun initView() {
        super.initView()

        viewBinding.b.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )
        viewBinding.c.setDebouncedClickListener {
            refreshData()
        }
        viewBinding.d.setDebouncedClickListener {
            ActivityResultSetter(activity).setResult()
        }

        // The soft keyboard is requested after a 300 ms delay.
        viewBinding.b.showSoftInput(delay = 300L)
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookDetailData::class.java, BookFindSearchProvider())
    }

    override fun setupViews() {
        refreshController.apply {
            setOnRefresh {
                lifecycleScope.launch {
                    // this@apply passes refreshController to the loader as its refresh manager.
                    SearchResultLoader(this@FragmentBookFindSearch, this@apply).loadResults()
                }
            }
            enableLoadMore {
                // Each load-more launches a BookFindSearchRefresh loader in lifecycleScope.
                lifecycleScope.launch {
                    BookFindSearchRefresh(this@apply, this@FragmentBookFindSearch).load()
                }
            }
        }
    }
}
