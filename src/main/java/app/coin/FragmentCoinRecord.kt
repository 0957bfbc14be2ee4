/*
 * Shows the user's coin history as two tabs of the same list fragment, told apart by a "type"
 * argument: 1 for earned coins and 2 for spent coins. The view model comes from the activity
 * scope, so its state can be shared with other fragments of the same activity. Three header views
 * open recharge, exchange and gift-card actions through listener classes that receive this
 * fragment.
 */
package app.coin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.util2.setDebouncedClickListener
import app.ui.binding.TabButtonsBinding
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import app.observers.DialogTextObserver
import app.usercenter.UserCenter
import viewbinding.ext.ViewBindingLazy
import app.counter.CounterViewModel
import app.coin.CoinRecordTab as CoinRecordListFragment

class FragmentCoinRecord : BaseFragment() {

    private lateinit var pager: TabLayoutPager
    val binding by ViewBindingLazy(TabButtonsBinding::class, { layoutInflater })
    internal val viewModel: CounterViewModel by activityViewModels()

    override fun onLazyCreate() {
        super.onLazyCreate()
        UserCenter.userInfoLiveData.observe(this, DialogTextObserver(this, 2))
        pager = TabLayoutPager(lifecycle, childFragmentManager, binding.pager, binding.tabs).apply {
            CoinRecordListFragment().let { addPage(it.apply { arguments = Bundle().apply { putInt("type", 1) } }, "获得金币") }
            CoinRecordListFragment().let { addPage(it.apply { arguments = Bundle().apply { putInt("type", 2) } }, "消耗金币") }
            bindPager()
        }
        binding.firstButton.setDebouncedClickListener(block = RechargeClickListener(this))
        binding.secondButton.setDebouncedClickListener(block = ExchangeClickListener(this))
        binding.titleText.setDebouncedClickListener(block = GiftCardClickListener(this))
    }

    override fun createContentView(): View {
        return binding.container
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * This extension in the companion lets code in the same module reach the activity-scoped
         * view model through a fragment instance.
         */
        internal fun FragmentCoinRecord.getViewModel(): CounterViewModel {
            return viewModel
        }
    }
}
