/*
 * Fills the exchange dialog once its view exists: one clickable row per payment method, a title
 * showing the coin balance, and a debounced confirm click on the content layout that checks that
 * balance.
 */
package app.vip.pay

import com.mileno.book.R
import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.NiceDialogFragment
import app.usercenter.UserCenter
import app.ui.binding.RelativeTextBinding
import app.util2.ViewUtils
import pay.PaymentMethod
import pay.PaymentType
import app.log.LogEvent
import util.DensityUtils as DensityUtil
import vip.data.VipInfo

/**
 * 核心布局绑定
 */
@SuppressLint("SetTextI18n")
internal class VipListBinder(
    private val vips: List<PaymentMethod>,
    private val dialog: PayVipDialog,
    private val vipInfo: VipInfo,
    private val callback: (type: PaymentType, log: LogEvent) -> Unit
) : (RelativeTextBinding, NiceDialogFragment<RelativeTextBinding>) -> Unit {
    override fun invoke(
        binding: RelativeTextBinding,
        niceDialog: NiceDialogFragment<RelativeTextBinding>
    ) {
        // Adding at the list index puts the rows first, in list order, ahead of the layout's own
        // children; an empty list adds no rows.
        vips.forEachIndexed { index, item ->
            val context = binding.root.context
            val view = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(50f)
                )
                gravity = Gravity.CENTER
                text = item.type.getLabel(context)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                setTextColor(ContextCompat.getColor(context, R.color.colorTextBlack))
                // Each row's listener gets that row's payment method and the TextView itself, plus
                // the shared dialog, VIP info and callback.
                setOnClickListener(
                    SendCircleBinding(
                        niceDialog,
                        dialog,
                        item,
                        vipInfo,
                        this,
                        callback
                    )
                )
            }
            binding.root.addView(view, index)
        }
        val user = UserCenter.userInfoLiveData.value
        // With no user loaded the balance is 0, so any positive price triggers the low-balance
        // toast.
        val coinPrice = if (user != null) user.getTotalMidouValue() else 0
        binding.titleText.text = "余额：$coinPrice"
        // The balance is read once at bind time; with 300 coins the title reads 余额：300 and
        // ConfirmExchangeClick compares 300 with the price even if the balance later changes.
        ViewUtils.setDebouncedClickListener(
            binding.contentLayout,
            click = ConfirmExchangeClick(coinPrice, vipInfo, niceDialog, dialog, callback)
        )
    }
}
