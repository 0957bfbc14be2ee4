/*
 * Hosts the coin recharge screen and hands loading to PayConfigLoader on lazy creation and on
 * retry. Helpers such as SelectTabClick and PayResultHandler read and write its public viewBinding
 * and selectedIndex and call its methods, so the fragment holds the state they share.
 */
package app.coin

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.GridContentBinding
import app.coin2.CoinRechargeList
import kotlinx.coroutines.launch
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.ViewBindingLazy

@SuppressLint("SetTextI18n")
class CoinRechargeFragment : BaseFragment() {
    val viewBinding by ViewBindingLazy(GridContentBinding::class, { layoutInflater })
    var rechargeData: CoinRechargeList? = null
    /**
     * Starts at 0, the first option; SelectTabClick changes it.
     */
    var selectedIndex = defaultPosition


    override fun onLazyCreate() {
        super.onLazyCreate()
        lifecycleScope.launch {
            // A new loader is made for each call and runs in lifecycleScope.
            PayConfigLoader(this@CoinRechargeFragment).load()
        }
    }

    override fun createContentView(): View = viewBinding.root

    override fun isScrollable(): Boolean = true

    override fun getLoadTargetView(): View = viewBinding.scrollView

    override fun onRetry() {
        lifecycleScope.launch {
            PayConfigLoader(this@CoinRechargeFragment).load()
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
