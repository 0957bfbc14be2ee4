/*
 * Shows the user's VIP status above a two-column grid of VIP items, and starts payment for the
 * selected item. onLazyCreate sets up the grid and the click handlers, then calls the companion's
 * onLoadData. onLoadData fetches the VIP detail, fills the header views, selects the first item
 * and fills the adapter. The VipItemInfoProvider instance is shared by the grid rows and the
 * action button, which reads its selectedItem to open PayVipDialog. After a payment result, the
 * fragment refreshes UserCenter and reloads with the success dialog enabled; onRetry reloads
 * without it.
 */
package app.vip.pay

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapter.MultiTypeAdapter
import decoration.GridSpaceItemDecoration as GridSpacingDecoration
import app.fragment.StatefulFragment as BaseFragment
import app.http.cache.tryAwait
import app.imageext.loadUrlDefault
import app.pay.PayState
import router.RouteBuilder as ArouteBuilder
import app.text.TextConverter
import app.ui.binding.ProfileDetailBinding2
import app.usercenter.UserCenter
import util.DensityUtils as DensityUtil
import app.util2.setDebouncedClickListener
import app.widget.DialogHelper
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.vip.provider.VipItemInfoProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy
import vip.UserVipData.VipInfo
import ui.vip.PayVipDialog

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_vip_center")
class FragmentVipCenter : BaseFragment() {

    /**
     * The same provider is registered in the adapter and read directly by the action button, so
     * its selectedItem is the only link between the grid and payment.
     */
    private var vipItemProvider = VipItemInfoProvider()
    /**
     * Created lazily, so the adapter and its VipInfo registration exist from first use, in
     * onLazyCreate or onLoadData.
     */
    private val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(
                VipInfo::class.java,
                vipItemProvider
            )
        }
    }

    /**
     * Inflated lazily from the fragment's layoutInflater; createContentView returns its root, and
     * onLoadData writes into its views.
     */
    private val viewBinding by ViewBindingLazy(ProfileDetailBinding2::class, { layoutInflater })

    override fun shouldLazyLoad() = true

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Takes the fragment as a parameter and launches in its lifecycleScope. The lambda given
         * to tryAwait shows the error state, and only a non-null detail fills the screen. Pass
         * showSuccessToast as true only after a payment.
         */
        fun onLoadData(
            vipFragment: FragmentVipCenter,
            showSuccessToast: Boolean = false
        ) {
            vipFragment.lifecycleScope.launch {
                vipFragment.showLoading()
                val detail = tryAwait(UserApi.vipDetail()) {
                    vipFragment.showErrorState()
                }
                if (detail != null) {
                    vipFragment.showContent()
                    // The action button is enabled only after a detail has loaded.
                    vipFragment.viewBinding.actionButton.isEnabled = true
                    detail.userInfo.let {
                        vipFragment.viewBinding.civHeader.loadUrlDefault(
                            it?.avatar
                        )
                        vipFragment.viewBinding.titleText.text = it?.nickname
                        // A null userInfo or a false isVip both take the non-VIP branch, so
                        // missing user data shows the purchase texts while avatar and nickname
                        // receive null.
                        if (it?.isVip == true) {
                            vipFragment.viewBinding.priceText.isSelected = true
                            vipFragment.viewBinding.priceText.text =
                                "有效期至" + it.effectiveEndDate
                            vipFragment.viewBinding.footerText.text =
                                vipFragment.getString(R.string.text_tip_vip)
                            vipFragment.viewBinding.subtitleText.text =
                                TextConverter.convert("续费VIP会员")
                            vipFragment.viewBinding.actionButton.text =
                                vipFragment.getString(R.string.text_renew)
                        } else {
                            vipFragment.viewBinding.priceText.isSelected = false
                            vipFragment.viewBinding.priceText.setText(R.string.text_vip_no)
                            vipFragment.viewBinding.footerText.text =
                                vipFragment.getString(R.string.text_vip_protocol)
                            vipFragment.viewBinding.subtitleText.text =
                                vipFragment.getString(R.string.text_vip_protocol)
                            vipFragment.viewBinding.actionButton.text =
                                vipFragment.getString(R.string.text_vip_pay)
                        }
                    }
                    // Defaults the selection to the first item; an empty list gives null, and the
                    // action button click then does nothing.
                    vipFragment.vipItemProvider.selectedItem = detail.list.getOrNull(0)
                    vipFragment.adapter.replaceAll(detail.list)

                    // The dialog appears only when the caller asked for it and the reloaded data
                    // reports VIP, so a reload that still shows non-VIP adds nothing.
                    if (showSuccessToast) {
                        detail.userInfo.let {
                            if (it?.isVip == true)
                                DialogHelper.showSimpleDialogFragment(
                                    vipFragment,
                                    title = "开通成功",
                                    message = "您已成功开通VIP，有效期至" + it.effectiveEndDate
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        with(viewBinding) {
            // The span count of 2 matches the column count passed to the spacing decoration.
            listView.layoutManager = GridLayoutManager(context, 2)
            listView.addItemDecoration(
                GridSpacingDecoration(
                    DensityUtil.dp(8f),
                    DensityUtil.dp(12f),
                    2
                )
            )
            listView.adapter = adapter
            // The first load runs here, after the adapter is attached, without the success dialog.
            onLoadData(this@FragmentVipCenter)
        }
        viewBinding.descriptionText.setDebouncedClickListener {
            // Opens the record list through a host route, passing the record fragment's route path
            // as KEY_FRAGMENT and Int.MIN_VALUE as KEY_EXTRA.
            ArouteBuilder.of("/app/bind_fragment")
                .setString("KEY_FRAGMENT", "/app/fragment_vip_record")
                .setInt("KEY_EXTRA", Int.MIN_VALUE)
                .navigate(requireContext())
        }

        viewBinding.actionButton.setDebouncedClickListener {
            // With no selected item (empty list or no load yet), the click is ignored.
            val item = vipItemProvider.selectedItem ?: return@setDebouncedClickListener
            PayVipDialog(requireActivity()).show(item) { type, result ->
                when (result) {
                    is PayState.Loading -> {
                        // Waits 500 ms, refreshes UserCenter, then reloads with true, so the
                        // success dialog shows if the detail now reports VIP.
                        lifecycleScope.launch {
                            delay(500)
                            UserCenter.refreshUserInfo()
                            onLoadData(this@FragmentVipCenter, true)
                        }
                    }

                    is PayState.Completed -> {
                        // Asks the user through a confirm dialog. Only the confirm action triggers
                        // the delayed refresh and reload; cancel is null, so the screen stays as
                        // it is.
                        val activity = requireActivity()
                        DialogHelper.showConfirmDialogActivity(
                            activity,
                            message = activity.getString(R.string.text_vip_pay_fail, type.getLabel(activity)),
                            confirm = activity.getString(R.string.xb_pay_success),
                            cancel = activity.getString(R.string.xb_pay_fail),
                            onCancel = null,
                            onConfirm = {
                                lifecycleScope.launch {
                                    // This path waits 1000 ms before re-checking, twice the 500 ms
                                    // used after Loading (paid).
                                    delay(1000)
                                    UserCenter.refreshUserInfo()
                                    onLoadData(this@FragmentVipCenter, true)
                                }
                            },
                        )
                    }
                    else -> {} // a failure or a cancel: the dialog has told the user
                }
            }
        }
    }

    override fun createContentView(): View = viewBinding.root

    override fun getLoadTargetView(): View = viewBinding.scrollView

    /**
     * Reloads the same way as the first load, without the success dialog.
     */
    override fun onRetry() {
        onLoadData(this)
    }

}
