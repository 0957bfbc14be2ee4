/*
 * Shows a swipe-refreshable list of books that is filled from WanJieViewModel. Each refresh runs
 * initTabs, shows the loading state and asks the view model to load. The observer on the view
 * model's items then replaces the adapter contents and switches to the content view. Title rows
 * and book rows are drawn by separate adapters registered by type, with 20 dp of themed spacing
 * between items.
 */
package app.drarator

import com.mileno.book.R
import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import drarator.viewmodel.WanJieViewModel
import app.list.BaseListFragment
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.ui.binding.RecyclerRefreshBinding3
import util.DensityUtils as DensityUtil
import qualedex.GenderTitleAdapter
import qualedex.GenderTitleData
import qualedex.ScoreAdapter
import book.detail2.BookDetailData
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_book_wanjie")
class FragmentBookWanJie : BaseListFragment() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }


    private val viewBinding by ViewBindingLazy(RecyclerRefreshBinding3::class, { layoutInflater })

    private val viewModel by viewModels<WanJieViewModel>()

    override fun initView() {
        super.initView()

        // Each emitted list replaces the whole adapter list rather than being merged into it, so
        // the rows always mirror the latest value. The observation is tied to this fragment's
        // lifecycle.
        viewModel.items.observe(this) { items ->
            val adapter = listAdapter
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            showContent()
        }
    }

    /**
     * A new decoration is built each time this property is read, and its 20 dp spacing is
     * converted to pixels.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        return ItemSpacingDecoration(ItemSpacingDecoration.Builder(activity)
            .apply {
                setSpacing(DensityUtil.dp(20f))
                setColor(R.color.theme)
            })
    }

    override val recyclerView get() = viewBinding.rvItems

    override val refreshLayout get() = viewBinding.swipeRefresh

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(GenderTitleData::class.java, GenderTitleAdapter())
        adapter.register(BookDetailData::class.java, ScoreAdapter())
    }


    override fun setupViews() {
        // This runs on every refresh in a coroutine bound to the fragment's lifecycle. initTabs
        // finishes before loading shows and the load starts, and the results arrive through the
        // items observer rather than here.
        loadingController.setOnRefresh {
            lifecycleScope.launch {
                initTabs()

                showLoading()

                viewModel.loadData()
            }
        }
    }


    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getTitleRes() = R.string.completed

    override val useSwipeRefresh get() = true

    override val useLoadMore get() = true
}
