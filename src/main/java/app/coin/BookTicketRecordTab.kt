/*
 * A list fragment that shows the ticket records of one type, taken from its arguments. The view
 * binding supplies the content view, recycler and refresh layout to the base fragment.
 * setupAdapter registers a provider for UserTicketGetData items, and setupViews wires
 * pull-to-refresh and load-more to the two suspend loaders, each launched in the fragment's
 * lifecycleScope.
 */
package app.coin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.coin2.UserTicketGetData
import app.ui.binding.RefreshListBinding6
import com.mileno.book.common.usercenter.money.provider.BookTicketRecordProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.list.BaseListFragment
import util.DensityUtils as DensityUtil
import viewbinding.ext.ViewBindingLazy

class BookTicketRecordTab : BaseListFragment() {

    /**
     * Lazy, so arguments are read on first use. A missing key and missing arguments both give
     * DEFAULT_TYPE (1).
     */
    internal val type by lazy { arguments?.getInt(ARG_TYPE, DEFAULT_TYPE) ?: DEFAULT_TYPE }

    val viewBinding: RefreshListBinding6 by ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

    override fun createContentView(context: Context): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        (viewBinding.rvItems.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val margin = DensityUtil.dpToPx(12f)
            // The 12 dp side margins are set only when the recycler's layout params carry margins;
            // otherwise the cast gives null and nothing changes.
            params.leftMargin = margin
            params.rightMargin = margin
        }
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // The provider is built with type, so the records it binds follow the same type that the
        // loaders request.
        adapter.register(
            UserTicketGetData::class.java,
            BookTicketRecordProvider(type)
        )
    }

    override fun setupViews() {
        val refresh = getRefreshController()
        refresh.setOnRefresh {
            // Each refresh starts a new coroutine, which is cancelled when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch { bookTicketInitialLoad(refresh) }
        }
        refresh.enableLoadMore {
            lifecycleScope.launch { bookTicketLoadMore(refresh) }
        }
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val DEFAULT_TYPE = 1
    }
}
