/*
 * Holds the activity and an optional speaker use condition, together with a confirm callback and
 * references to a VIP dialog and a voice dialog. VipProvider renders VIP plans and highlights the
 * one whose id equals selectedId. Each row shows the plan name and a price line built from the
 * price, the discount price and the app_day string.
 */
package com.frame.reader.listen.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.R
import adapter.BindingHolder
import app.dialog.ViewBindingDialogFragment
import app.config.ApiSiteConfig
import databinding.VipItemBinding
import databinding.VipDialogBinding
import databinding.VoiceDialogBinding
import ext.ResultHelper
import vip.UserVipData

@SuppressLint("SetTextI18n")
class OpenVipUseListenDialog(
    @JvmField val activity: FragmentActivity,
    val speakerUseCondition: ApiSiteConfig.SpeakerConfig.SpeakerUseCondition?
) {
    var onConfirm: (() -> Unit)? = null
    var vipDialog: ViewBindingDialogFragment<VipDialogBinding>? = null
    var voiceDialog: ViewBindingDialogFragment<VoiceDialogBinding>? = null

    class VipProvider : ItemViewBindingProvider<VipItemBinding, UserVipData.VipInfo>() {
        /**
         * Long.MIN_VALUE means no plan is highlighted until a caller sets an id.
         */
        var selectedId = Long.MIN_VALUE

        override fun bindItem(holder: BindingHolder<VipItemBinding>, binding: VipItemBinding, item: UserVipData.VipInfo, position: Int) {
            // Both branches set the selected state and both text colors, so recycled rows never
            // keep the previous plan's highlight.
            if (selectedId == item.vipId) {
                binding.root.isSelected = true
                binding.tvName.setTextColor(Color.parseColor("#885831"))
                binding.tvPrice.setTextColor(Color.parseColor("#885831"))
            } else {
                binding.root.isSelected = false
                binding.tvName.setTextColor(Color.parseColor("#606067"))
                binding.tvPrice.setTextColor(Color.parseColor("#CEA788"))
            }
            binding.tvName.text = item.name
            // A price of 30 with a discountPrice of 25 gives "¥30/25", followed by the
            // R.string.app_day text.
            binding.tvPrice.text = "¥${item.price}/${item.discountPrice}${ResultHelper.getString(binding, R.string.app_day)}"
        }
    }
}
