package app.coin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import record.CoinRecordItem
import app.counter.CounterViewModel
import app.observers.LocalReaderObserver
import app.ui.binding.RefreshListBinding6
import com.mileno.book.common.usercenter.money.provider.CoinRecordProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.list.BaseListFragment
import util.DensityUtils as DensityUtil
import viewbinding.ext.ViewBindingLazy

/**
 * 钱币记录 Tab
 *
 * 按照传入的 type 拉取对应记录。
 */
class CoinRecordTab : BaseListFragment() {

    val viewBinding: RefreshListBinding6 by ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

    /**
     * 标签的type参数，由 arguments 传入。
     */
    internal val type by lazy { arguments?.getInt(ARG_TYPE, DEFAULT_TYPE) ?: DEFAULT_TYPE }

    /**
     * One instance per host activity, so sibling fragments of the same activity see the same
     * count.
     */
    private val viewModel: CounterViewModel by activityViewModels()

    override fun createContentView(context: Context): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Observes the shared count, so a change posted from elsewhere in the activity reaches
        // this tab.
        viewModel.count.observe(this, LocalReaderObserver(this,1))
        (viewBinding.rvItems.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val margin = DensityUtil.dpToPx(12f)
            // Only margin-capable params get the 12dp side margins. With other params the list
            // keeps its default width.
            params.leftMargin = margin
            params.rightMargin = margin
        }
    }

    /**
     * 将钱币记录对应的 ItemViewProvider 注册到适配器中。
     */
    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Rows are rendered by a provider that is given this tab's type, so each tab can show
        // records differently.
        adapter.register(CoinRecordItem::class.java, CoinRecordProvider(type))
    }

    /**
     * 初始化刷新/加载更多监听。
     */
    override fun setupViews() {
        val refresh = getRefreshController()
        refresh.setOnRefresh {
            // Runs in lifecycleScope, so the load is cancelled when the fragment's lifecycle is
            // destroyed.
            lifecycleScope.launch { coinRecordInitialLoad(refresh) }
        }
        refresh.enableLoadMore {
            lifecycleScope.launch { coinRecordLoadMore(refresh) }
        }
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * 收支记录的默认 type 值
         */
        private const val DEFAULT_TYPE = 1
    }
}
