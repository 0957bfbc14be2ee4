/*
 * Hosts two tabbed record lists and the buttons for earning, exchanging and using coins, and is
 * reachable through its route path. On lazy creation it observes user info and builds a tab pager
 * over the binding's pager and tab layout. It then adds one CoinRecordFragment per record type,
 * binds the pager and attaches the click listeners. The increment actions update its
 * activity-scoped view model.
 */
package app.money

import app.usercenter.UserCenter
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.fragment.app.activityViewModels
import binding.CoinTabsBinding
import com.frame.reader.listen.dialog.DialogClickListener
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment
import app.listener2.ClickListener2
import app.listener2.DispatchClickListener2
import me.wcy.common.widget.pager.TabLayoutPager
import observer.UserInfoObserver
import app.counter.CounterViewModel as CoinRecordViewModel

@Route(path = "/app/fragment_midou")
class CoinTabsFragment : BaseFragment() {

    private val viewBindingLazy: Lazy<CoinTabsBinding> =
        ViewModelLazy2(CoinTabsBinding::class, { layoutInflater })

    /**
     * Assigned only in onLazyCreate; because it is lateinit, reading it earlier throws.
     */
    lateinit var pager: TabLayoutPager

    /**
     * Scoped to the host activity, so other fragments of that activity share the same coin count.
     */
    val sharedViewModel: CoinRecordViewModel by activityViewModels()

    val viewBinding: CoinTabsBinding by viewBindingLazy

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        UserCenter.userInfoLiveData.observe(
            this,
            UserInfoObserver(this, 3)
        )
        pager = TabLayoutPager(
            lifecycle,
            childFragmentManager,
            viewBinding.viewPage2,
            viewBinding.tabLayout
        )
        // Tab order follows addPage order, with type 1 first and type 2 second. Each child gets
        // its type in an arguments bundle under the key "type".
        pager.addPage(
            CoinRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 1)
                }
            },
            "获得金币"
        )
        pager.addPage(
            CoinRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 2)
                }
            },
            "消耗金币"
        )
        pager.bindPager()
        viewBinding.btnEarnCoins.setOnClickListener(
            ClickListener2(
                this, 21
            )
        )
        viewBinding.btnExchangeCoins.setOnClickListener(
            DialogClickListener(
                this, 20
            )
        )
        viewBinding.btnUseCoins.setOnClickListener(
            DispatchClickListener2(
                this, 18
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
