/*
 * Loads the supported payment methods, then shows a bottom-aligned dialog with one row per method,
 * a balance line and a pay button. show runs in the activity's lifecycle scope and keeps the
 * activity state indicator up only while the methods are fetched. Each method row gets a
 * VipPayClickListener, and the pay button gets a VipPurchaseClickListener. Both listeners carry
 * the dialog, this host and the caller's callback, so payment results reach the caller through
 * them. If the fetch does not succeed with data, no dialog appears, only a toast with the server
 * message.
 */
package ui.vip

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.PayMethodDialogBinding
import app.click.DialogFactory
import app.measurement.dismissActivityDialog
import app.measurement.updateActivityState
import app.pay.PayState
import app.usercenter.UserCenter
import app.ui.ToastUtils2
import util.DensityUtils
import com.mileno.book.R
import kotlinx.coroutines.launch
import pay.PayManager
import pay.PayType
import vip.UserVipData

/**
 * The balance label is built by string concatenation, and this lint suppression covers that.
 */
@SuppressLint("SetTextI18n")
class PayVipDialog(
    @JvmField val activity: FragmentActivity,
) {

    /**
     * The callback is not called here directly; it is handed to the click listeners of the rows
     * and the pay button.
     */
    fun show(
        vipInfo: UserVipData.VipInfo,
        callback: (PayType, PayState) -> Unit
    ) {
        // The lifecycle scope ties the fetch to the activity, so the coroutine is cancelled when
        // the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.updateActivityState()
            val payMethod = PayManager.getSupportPayMethod()
            // The indicator is dismissed before branching, so neither the dialog path nor the
            // toast path leaves it showing.
            activity.dismissActivityDialog()
            if (payMethod.isSuccessOfHasData()) {
                // The non-null assertion relies on isSuccessOfHasData having just returned true.
                val payMethodList = payMethod.data!!
                // 弹出支付方式选择界面
                DialogFactory.createDialog(PayMethodDialogBinding::class.java).apply {
                    configure(EnableCancelableAction)
                    // Rows are built only once the view is bound, because they need the
                    // container's context and the live dialog for their listeners.
                    onViewBound = { binding, dialog ->
                        payMethodList.forEachIndexed { index, payMethodData ->
                            val tv = TextView(binding.container.context).apply {
                                layoutParams =
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        DensityUtils.dp(50f)
                                    )
                                gravity = Gravity.CENTER
                                // The label comes from the pay type itself, resolved against the
                                // container's context.
                                text = payMethodData.type.getLabel(binding.container.context)
                                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                                setTextColor(
                                    ContextCompat.getColor(
                                        binding.container.context,
                                        R.color.app_text_377EE7
                                    )
                                )
                                // Inside apply, this is the TextView being built, so the listener
                                // receives the exact row that was tapped.
                                setOnClickListener(
                                    VipPayClickListener(
                                        dialog,
                                        this@PayVipDialog,
                                        payMethodData,
                                        vipInfo,
                                        this,
                                        callback
                                    )
                                )
                            }
                            // Inserting at the loop index puts the rows at the start of the
                            // container in list order. For example, three methods land at
                            // positions 0, 1 and 2.
                            binding.container.addView(tv, index)
                        }
                        // 用户信息就赋值
                        val userInfo = UserCenter.userInfoLiveData.value
                        val userBalance = userInfo?.totalMidouInt ?: 0
                        binding.balanceText.text = "余额：${userBalance}"
                        binding.payButton.setOnClickListener(
                            VipPurchaseClickListener(
                                userBalance,
                                vipInfo,
                                dialog,
                                this@PayVipDialog,
                                callback
                            )
                        )
                    }
                }.showInActivity(activity)
            } else {
                // Reached when the request fails or succeeds without data.
                ToastUtils2.show(payMethod.msg)
            }
        }
    }

}
