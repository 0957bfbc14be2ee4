/*
 * Shows payment method buttons and a grid of coin recharge packages, then starts a recharge order
 * for the selected package. getPayConfig loads the supported methods first and requests the
 * packages only when that succeeds, so no packages appear if the payment config fails. The grid's
 * click handlers write packages and selectedIndex, and performPayment reads them to pick the
 * package when a method button is tapped. Order results are passed to a PayResultHandler.
 */
package app.money

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentCoinRechargeBinding
import app.binding.ItemRechargePackageBinding
import app.binding.RoundButtonBinding
import app.measurement.dp2px
import pay.PayManager
import pay.PayType
import app.http.cache.tryAwait
import app.coin2.CoinRechargeList as RechargePackageList
import viewbinding.ext.viewBinding
import com.mileno.book.common.usercenter.UserApi
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_midou_recharge")
class FragmentCoinRecharge: BaseFragment() {

    private val binding by viewBinding<FragmentCoinRechargeBinding>()
    /**
     * Holds the last loaded package list. It stays null until getRechargePackage gets a non-empty
     * list, and performPayment does nothing while it is null.
     */
    var packages: RechargePackageList? = null
    /**
     * Index into packages.packages of the chosen package. It starts at 0, so the first package is
     * selected by default.
     */
    var selectedIndex = 0

    private fun getPayConfig() {
        lifecycleScope.launch {
            showLoading()

            val result = PayManager.getSupportPayMethod()
            if (result.isSuccess) {
                val methods = result.data!!
                // Old buttons are removed first, so a repeated call does not add duplicate method
                // buttons.
                binding.payMethodLayout.removeAllViews()
                methods.forEach { method ->
                    val item = RoundButtonBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        binding.payMethodLayout,
                        true
                    )
                    item.roundButton.text = method.type.getLabel(requireContext())
                    item.roundButton.setOnClickListener {
                        performPayment(method.type)
                    }
                }

                getRechargePackage()
            } else {
                showError(result.message)
            }
        }
    }

    private fun getRechargePackage() {
        lifecycleScope.launch {
            val pks = UserApi.getCoinRechargeList().tryAwait {
                showEmpty()
            } ?: return@launch
            if (pks.packages.isEmpty()) {
                showEmpty()
                return@launch
            }
            showContent()
            packages = pks
            binding.packageGrid.removeAllViews()
            pks.packages.forEachIndexed { index, item ->
                val itemBinding =
                    ItemRechargePackageBinding.inflate(layoutInflater, binding.packageGrid, false)
                itemBinding.root.isSelected = selectedIndex == index
                itemBinding.coinText.text = item.coin.toString()
                itemBinding.priceText.text = "¥${item.price}"
                itemBinding.bonusText.isVisible = item.bonus > 0
                itemBinding.bonusText.text = "赠${item.bonus}"
                val lp = itemBinding.root.layoutParams as GridLayout.LayoutParams
                // Even indexes get a 12dp right margin and odd ones get none; for example, indexes
                // 0 and 2 get 12dp, while 1 and 3 get 0.
                lp.rightMargin = if (index % 2 == 0) 12.dp2px() else 0
                itemBinding.root.setOnClickListener {
                    if (selectedIndex != index) {
                        selectedIndex = index
                    }
                    // Selection is shown by clearing isSelected on every grid child except the
                    // tapped one. This relies on the child order matching the package order.
                    binding.packageGrid.children.forEachIndexed { i, child ->
                        child.isSelected = i == index
                    }
                }
                binding.packageGrid.addView(itemBinding.root)
            }
        }
    }

    private fun performPayment(payType: PayType) {
        val rechargePackages = packages ?: return
        val selectPkg = rechargePackages.packages[selectedIndex]
        showLoading()
        // The use case gets a PayResultHandler bound to this fragment, which receives the pay type
        // and each resulting state.
        CoinRechargeOrderUseCase(payType, selectPkg,
            resultHandler = PayResultHandler(this))
            .invoke().launchCollect()
    }

    override fun onLazyInit() {
        getPayConfig()
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onViewCreated() {
        super.onViewCreated()
        getPayConfig()
    }

    override fun shouldLazyLoad() = true

    companion object {
        const val defaultValue = 0
    }

    override fun getLoadTargetView(): View {
        return binding.scrollView
    }
}
