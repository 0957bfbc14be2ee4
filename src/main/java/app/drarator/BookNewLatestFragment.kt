/*
 * Shows a pull-to-refresh list of book rows and subtitle rows, reachable through a router path and
 * built on the shared refresh-list base fragment. The base class takes its recycler view, refresh
 * layout, divider and item providers from the overrides here. After the view is created, the view
 * model's list is observed through MultiCaseObserver. Each refresh launches a coroutine that calls
 * loadNewLatest with this fragment.
 */
package app.drarator

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter
import app.R
import app.binding.FragmentBookNewLatestBinding
import app.drarator.viewmodel2.DraraTorNewLatestModel as DraraTorNewLatestViewModel
import app.listener2.MultiCaseObserver
import book.view.BookTimestampProvider
import book.view.SubtitleProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import decoration.SpacingDecoration
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import detail.model.BookInfo
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import app.util.dp

@Route(path = "/app/fragment_book_new_latest")
class BookNewLatestFragment : BaseRefreshListFragment() {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Inflated on first access with the fragment's layoutInflater; createContentView, recyclerView
     * and refreshLayout all read this one binding.
     */
    private val viewBindingLazy =
        ViewModelLazy2(FragmentBookNewLatestBinding::class, { layoutInflater })

    private val viewModelLazy = viewModels<DraraTorNewLatestViewModel>()

    override fun isCategoryPage(): Boolean = true

    override fun onViewCreated() {
        super.onViewCreated()
        viewModelLazy.value.list.observe(this, MultiCaseObserver(this, 2))
    }

    /**
     * A new decoration is built on every read, with 20dp spacing painted in the divider color
     * selector.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = SpacingDecoration.Builder(activity)
        builder.setSpacing(20f.dp)
        builder.setColor(R.color.app_divider_selector)
        return SpacingDecoration(builder)
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    /**
     * Maps each item class to the provider that draws it; items of any other class have no
     * provider here.
     */
    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookInfo::class.java, BookTimestampProvider())
        adapter.register(SubtitleProvider.Data::class.java, SubtitleProvider())
    }

    override fun initListeners() {
        // The refresh callback only starts the coroutine, so the load is cancelled along with the
        // fragment's lifecycle scope.
        controller.startRefresh {
            lifecycleScope.launch {
                loadNewLatest(this@BookNewLatestFragment)
            }
        }
    }

    val viewBinding get() = viewBindingLazy.value

    val viewModel get() = viewModelLazy.value

    override fun getTitleBarStyle(): Int = R.style.TitleBarNewLatestStyle

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun hasCategoryDivider(): Boolean = true
}
