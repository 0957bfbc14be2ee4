/*
 * Shows one tab of reward records as a refreshable list whose record type comes from the "type"
 * argument. initArguments stores that value in tabType, which totalDashangLoadCoroutine reads when
 * it requests the first page. Refresh and load-more each launch a coroutine in lifecycleScope.
 * viewModelLazy is the parent's activity-scoped DashangViewModel, so results posted here reach
 * FragmentTotalDashang.
 */
package com.mileno.book.common.usercenter

import adapter.MultiTypeAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.binding.CoinRecordBinding
import decoration.SpacingDecoration
import usercenter.actions.ReplyItemDelegate
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import app.coin2.UserTicketGetData as TicketRecordItem
import util.DensityUtils

class FragmentTotalDashangTab : BaseRefreshListFragment() {


    val viewBinding: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })
    val viewModelLazy by activityViewModels<FragmentTotalDashang.DashangViewModel>()
    /**
     * Defaults to 0 and is overwritten from the bundle; a missing bundle or missing key leaves it
     * at 0.
     */
    var tabType = 0

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = SpacingDecoration.Builder(this.activity)
        builder.space(DensityUtils.dp(15.0f))
        builder.color(2131099720)
        builder.orientation(1)
        return SpacingDecoration(builder)
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Only TicketRecordItem is registered, so this list renders only that item type.
        adapter.register(TicketRecordItem::class.java, ReplyItemDelegate())

    }

    override fun initListeners() {
        val refreshManager = this.controller
        // Refresh runs totalDashangLoadCoroutine, which resets to page 1 and replaces the whole
        // list.
        refreshManager.startRefresh {
            lifecycleScope.launch { totalDashangLoadCoroutine(refreshManager, this@FragmentTotalDashangTab) }
        }

        refreshManager.enableLoadMore {
            lifecycleScope.launch { dashangTabRefreshCoroutine(refreshManager, this@FragmentTotalDashangTab) }
        }
    }

    override fun initArguments(bundle: Bundle?) {
        tabType = bundle?.getInt("type", 0) ?: 0
    }
}
