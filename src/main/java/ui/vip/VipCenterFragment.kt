/*
 * Shows the VIP center: the user's avatar, nickname and VIP end date, a two-column grid of VIP
 * plans, and buttons for purchase records and buying. Loading is lazy. onLazyCreate sets up the
 * grid and calls onLoadData, which fetches vipDetail, fills the header texts according to whether
 * the end date is valid, preselects the first plan and replaces the grid items. The buy button
 * opens PayVipDialog with the plan held in vipItemProvider.selectedItem. PayResultHandler later
 * calls onLoadData(true), which shows a success dialog once the VIP end date is valid.
 */
package ui.vip

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapter.MultiTypeAdapter
import app.binding.FragmentVipCenterBinding
import app.bookstore.ui.NavClickListener
import app.ui.widget.showSimpleDialogForFragment
import app.http.cache.tryAwait
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.vip.provider.VipItemInfoProvider
import decoration.GridSpaceItemDecoration
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.ui.util.loadUrlWithOptions
import util.DensityUtils
import vip.UserVipData
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@SuppressLint("SetTextI18n")
class VipCenterFragment : BaseFragment() {
    companion object {
        private const val DEFAULT_TYPE = 0
    }

    /**
     * The binding is inflated from the fragment's layoutInflater on first access, which
     * createContentView and onLazyCreate both rely on.
     */
    private val viewBindingLazy = ViewModelLazy2(FragmentVipCenterBinding::class, { layoutInflater })

    val viewBinding by viewBindingLazy
    override fun getLoadTargetView() = viewBinding.scrollView

    override fun onRetry() {
        onLoadData()
    }

    /**
     * The provider does two jobs: it renders VipInfo items in the grid and it holds the plan that
     * buyVipDialog pays for. onLoadData resets its selection to the first plan on every load.
     */
    var vipItemProvider = VipItemInfoProvider()

    /**
     * The adapter is built on first use in onLazyCreate, after the provider above exists.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter<Any>().apply {
            register(UserVipData.VipInfo::class.java, vipItemProvider)
        }
    }

    override fun shouldLazyLoad(): Boolean = true

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()

        viewBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@VipCenterFragment.context, 2)
            // The spacing values are converted from dp to pixels; the last argument matches the
            // span count of 2.
            addItemDecoration(GridSpaceItemDecoration(DensityUtils.dp2px(8.0f), DensityUtils.dp2px(12.0f), 2))
            adapter = adapterLazy.value
        }

        onLoadData()

        viewBinding.run {
            vipRecordButton.setOnClickListener(NavClickListener.VIP_RECORD)
            buyButton.setOnClickListener {
                buyVipDialog()
            }
        }
    }

    private fun buyVipDialog() {
        // Inside the action, the early return does nothing when no plan is selected, for example
        // after an empty plan list.
        viewBinding.buyButton.elevatedPayAction {
            val selectedItem = vipItemProvider.selectedItem ?: return@elevatedPayAction
            PayVipDialog(requireActivity()).show(selectedItem, PayResultHandler(this@VipCenterFragment))
        }
    }

    fun onLoadData(showSuccessTip: Boolean = false) {
        lifecycleScope.launch {
            showLoading()
            // If the request fails, the lambda shows the error state, and a null result ends the
            // coroutine before loading is hidden or any view changes.
            val vipInfo = UserApi.vipDetail().tryAwait {
                showErrorTip()
            } ?: return@launch
            hideLoading()
            viewBinding.buyButton.isEnabled = true

            val userVipInfo = vipInfo.userInfo
            viewBinding.civHeader.loadUrlWithOptions(userVipInfo?.avatar)
            viewBinding.nicknameText.text = userVipInfo?.nickname
            // A null userInfo counts as not valid, so it takes the purchase branch.
            val isVipExpiredValid = userVipInfo?.isVipEndDateValid() == true

            if (isVipExpiredValid) {
                viewBinding.vipEndDateText.isSelected = true
                // The non-null assertion holds because the flag is true only when userVipInfo is
                // non-null.
                viewBinding.vipEndDateText.text = "有效期至${userVipInfo!!.vipEndDate}"
                viewBinding.vipDescText.text = getString(R.string.vip_description_renewal)
                viewBinding.vipTitleText.text = "续费VIP会员".formatText()
                viewBinding.buyButton.text = getString(R.string.vip_button_renewal)
            } else {
                viewBinding.vipEndDateText.isSelected = false
                viewBinding.vipEndDateText.setText(R.string.vip_expired_tip)
                viewBinding.vipDescText.text = getString(R.string.vip_description_purchase)
                viewBinding.vipTitleText.text = getString(R.string.vip_description_purchase)
                viewBinding.buyButton.text = getString(R.string.vip_button_purchase)
            }

            // getOrNull keeps an empty list from throwing; the selection becomes null and buying
            // is skipped.
            vipItemProvider.selectedItem = vipInfo.vipList.getOrNull(0)
            adapterLazy.value.replaceAll(vipInfo.vipList)

            // PayResultHandler passes true; the dialog appears only when the reloaded end date is
            // valid, so an unconfirmed payment shows nothing.
            if (showSuccessTip) {
                vipInfo.userInfo?.takeIf {
                    it.isVipEndDateValid()
                }?.apply {
                    showSimpleDialogForFragment(
                        "开通成功",
                        "您已成功开通VIP，有效期至${vipInfo.userInfo!!.vipEndDate}"
                    )
                }
            }
        }
    }
}
