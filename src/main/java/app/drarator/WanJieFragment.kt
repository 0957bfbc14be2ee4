/*
 * Shows a refreshable list of books registered under a router path. The base list fragment gets
 * the recycler view, refresh layout and content root from the view binding, plus a spacing
 * decoration and two item providers. Data flows one way: pull-to-refresh launches
 * WanJieRefreshCoroutine, which asks the view model to load, and the view model's liveData,
 * observed from onViewCreated, fills the page. The title bar style and the category flags are
 * fixed overrides.
 */
package app.drarator

import com.mileno.book.R
import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.drarator.viewmodel2.DraraTorWanJieModel as DraraTorWanJieViewModel
import app.binding.WanJieViewBinding
import decoration.SpacingDecoration
import util.DensityUtils
import book.view.ClickableItemProvider
import book.view.ReadCountProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import detail.model.BookInfo
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_book_wanjie")
class WanJieFragment : BaseRefreshListFragment() {

    private val viewBinding by ViewBindingLazy(WanJieViewBinding::class, { layoutInflater })

    val viewModel by viewModels<DraraTorWanJieViewModel>()

    override fun onViewCreated() {
        super.onViewCreated()
        // Each list the view model publishes fills the page (ChangeObserver's case 0).
        viewModel.liveData.observe(this, ChangeObserver(this, 0))
    }
    /**
     * A new decoration is built on each read, with 20 dp spacing drawn in white.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = SpacingDecoration.Builder(activity)
        builder.setSpacing(DensityUtils.dp(20f))
        builder.setColor(R.color.white)
        return SpacingDecoration(builder)
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Items are matched by class: ClickableItemProvider.Data rows use ClickableItemProvider,
        // and BookInfo rows use ReadCountProvider.
        adapter.register(ClickableItemProvider.Data::class.java, ClickableItemProvider())
        adapter.register(BookInfo::class.java, ReadCountProvider())
    }

    override fun initListeners() {
        controller.setOnRefresh {
            // run does not suspend, so once started on lifecycleScope it completes in a single
            // step.
            lifecycleScope.launch {
                WanJieRefreshCoroutine(this@WanJieFragment).run()
            }
        }
    }
    override fun createContentView(context: Context): View  = viewBinding.root


    override fun getTitleBarStyle(): Int = R.style.TitleNarBarTheme

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
