/*
 * Shows a writer-college article list with pull-to-refresh and paging, built on
 * BaseRefreshListFragment. The base class gets the recycler, refresh layout and content root from
 * one lazily inflated binding. initAdapterData maps a header item type and an article type to
 * their providers. initListeners launches CollegeRefreshCoroutine for refresh and
 * loadWriterCollege for load-more in lifecycleScope, storing the jobs in refreshJob and
 * loadMoreJob. Scrolling the list fades two header views in.
 */
package app.writer

import adapter.MultiTypeAdapter
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import binding.WriterCollegeBinding
import app.listener2.ClickListener2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.common.evdetor.provider.WriterCollegeHeaderProvider
import com.mileno.book.common.evdetor.provider.WriterCollegeProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import writer.WriterArticleListDataWrap
import refreshlist.BaseRefreshListFragment
import util.DensityUtils
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@Route(path = "/app/fragment_writer_college")
class WriterCollegeFragment: BaseRefreshListFragment() {

    companion object {
        @JvmField var scrollThreshold = DensityUtils.dp2px(100f)
    }

    /**
     * Running sum of vertical scroll deltas since the listener was attached; this class never
     * resets it.
     */
    private var scrollOffset = 0

    private val viewModel by ViewModelLazy2(WriterCollegeBinding::class, { layoutInflater })

    override fun onViewCreated() {
        super.onViewCreated()
        ImmersionBar.setTitleBar(this, getViewBinding().d)
        getViewBinding().c.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fade the header views in over the first scrollThreshold pixels
                scrollOffset += dy
                // Example: with a threshold of 300 px, an offset of 150 gives a ratio of 0.5, and
                // any offset past 300 stays at 1.
                val ratio = minOf(scrollOffset, scrollThreshold).toFloat() / scrollThreshold
                getViewBinding().g.alpha = ratio
                getViewBinding().f.alpha = ratio.toFloat()
            }
        });
    }

    override fun onInitViews() {
        getViewBinding().b.setOnClickListener(ClickListener2(this, 23))
    }

    override val recyclerView: SwipeRecyclerView get() = getViewBinding().c

    override val refreshLayout: SmartRefreshLayout get() = getViewBinding().e

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(WriterCollegeHeaderProvider.HeaderItem::class.java, WriterCollegeHeaderProvider())
        adapter.register(WriterArticleListDataWrap.WriterArticleListData.WriterArticleData::class.java, WriterCollegeProvider())
    }

    override fun initListeners() {
        controller.apply {
            startRefresh {
                // this@apply hands the controller to the coroutine so it can report the refresh
                // result back.
                refreshJob = lifecycleScope.launch { CollegeRefreshCoroutine(this@WriterCollegeFragment, this@apply) }
            }
            enableLoadMore {
                loadMoreJob = lifecycleScope.launch { loadWriterCollege(this@apply) }
            }
        }
    }

    override fun createContentView(context: Context): View = getViewBinding().a

    /**
     * Every view lookup goes through the same lazily created binding, so the recycler, refresh
     * layout and content root all come from one inflation.
     */
    private fun getViewBinding(): WriterCollegeBinding = viewModel
}
