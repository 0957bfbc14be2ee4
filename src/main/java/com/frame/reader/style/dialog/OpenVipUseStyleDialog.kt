/*
 * Offers VIP plans that unlock styles. show() stores the callback, launches a coroutine in the
 * activity's lifecycle scope, shows a loading indicator and awaits the VIP data. Only a non-null
 * result builds the binding dialog, whose views BindVipListAction fills. VipProvider draws each
 * plan and highlights the one whose vipId equals selectedId.
 */
package com.frame.reader.style.dialog

import adapter.BindingHolder
import android.annotation.SuppressLint
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.ViewBindingDialogFragment
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.common.usercenter.UserApi
import binding.DialogVipBinding as OpenVipUseStyleBinding
import databinding.VipItemBinding
import loading.dismissLoading as dismissActivityDialog
import loading.showLoading
import kotlinx.coroutines.launch
import app.http.cache.tryAwait
import viewext.getString
import vip.UserVipData

/**
 * 开通风格使用权
 */
@SuppressLint("SetTextI18n")
class OpenVipUseStyleDialog(val activity: FragmentActivity) {

    var niceDialog: ViewBindingDialogFragment<OpenVipUseStyleBinding>? = null
    var dismissCallback: (() -> Unit)? = null

    fun show(onDismiss: (() -> Unit)? = null) {
        this.dismissCallback = onDismiss
        activity.lifecycleScope.launch {
            activity.showLoading()
            val dialogMeta = UserApi.getVipData().tryAwait()
            // A null result skips the dialog entirely, and only the loading indicator is cleared.
            dialogMeta?.let { vipsData ->
                niceDialog = ViewBindingDialogFragment<OpenVipUseStyleBinding>().apply {
                    setBindingClass(OpenVipUseStyleBinding::class.java)
                    onViewBound = BindVipListAction(vipsData, this@OpenVipUseStyleDialog)
                    showInActivity(this@OpenVipUseStyleDialog.activity)
                }
            }
            // Runs after the dialog is shown and also when the data was null, so the indicator is
            // cleared on both paths.
            activity.dismissActivityDialog()
        }
    }

    class VipProvider : ItemViewBindingProvider<VipItemBinding, UserVipData.VipInfo>() {
        /**
         * Starts at 0, so no plan looks selected until this is set, unless a plan's vipId is 0.
         */
        var selectedId: Long = 0

        override fun bindItem(
            holder: BindingHolder<VipItemBinding>,
            viewBinding: VipItemBinding,
            item: UserVipData.VipInfo,
            position: Int
        ) {
            // The selected plan gets a selected root state and its own name and price colors.
            // Every other plan is reset, because recycled views may still carry the old state.
            if (selectedId == item.vipId) {
                viewBinding.root.isSelected = true
                viewBinding.nameView.setTextColor(Color.parseColor("#885831"))
                viewBinding.priceView.setTextColor(Color.parseColor("#885831"))
            } else {
                viewBinding.root.isSelected = false
                viewBinding.nameView.setTextColor(Color.parseColor("#606067"))
                viewBinding.priceView.setTextColor(Color.parseColor("#CEA788"))
            }
            viewBinding.nameView.text = item.name
            // The price text is the discount price, a slash, the discount quantity and a string
            // resource.
            viewBinding.priceView.text =
                "¥${item.discountPrice}/${item.discountMidouNum}${viewBinding.getString(2131821142)}"
        }
    }
}
