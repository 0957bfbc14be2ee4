/*
 * Shows a gift dialog after a network check, a one-second tap guard and a login prompt, and sends
 * a chosen gift through the top-level sendGift function. The optional task runs when the login
 * dialog is dismissed and when the gift list fetch fails, and it is handed to the gift dialog's
 * dismiss action.
 */
package app.listeners

import com.mileno.book.R
import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import util.LoginChecker as NetworkUtils
import app.task.finishActivity
import loading.showLoading
import app.text.TextConverter
import app.binding.GiftDialogBinding
import app.usercenter.UserCenter
import com.mileno.book.http.API
import kotlinx.coroutines.launch
import rxhttp.cache.RxHttpManager

@SuppressLint("SetTextI18n")
class SendGiftDialog(val giftId: String) {

    fun sendGift(activity: FragmentActivity, taskId: String?, messageId: String?, type: Int, task: (() -> Unit)?) {
        // A null or empty message id only shows a toast. Otherwise the send coroutine runs in the
        // activity's lifecycleScope.
        if (messageId.isNullOrEmpty()) {
            ToastUtils2.show(TextConverter.convert("请选择礼物"))
        } else {
            activity.lifecycleScope.launch { app.listeners.sendGift(activity, taskId, messageId, type) { task?.invoke() } }
        }
    }

    fun show(activity: FragmentActivity, task: (() -> Unit)?) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils2.show(activity.getString(R.string.no_network))
            return
        }
        // ignore repeated taps within one second
        val currentTimeMillis = System.currentTimeMillis()
        // The companion's lastClickTime is shared by all instances and moves only on accepted
        // taps. For example, after an accepted tap at 4200 ms, a tap at 5000 ms is dropped and one
        // at 5300 ms passes.
        val canShow = if (currentTimeMillis - lastClickTime > 1000L) {
            lastClickTime = currentTimeMillis
            true
        } else {
            false
        }
        if (!canShow) return
        UserCenter.showLoginDialog(activity, onDismiss = {
            task?.invoke()
        }) {
            activity.lifecycleScope.launch {
                activity.showLoading()
                UserCenter.refreshUserInfo()

                //获取弹窗内容
                val giftListInfo = API.giftList().tryAwait {
                    RxHttpManager.onError?.invoke(it)
                    task?.invoke()
                }
                // 礼包弹窗展示
                if (giftListInfo != null) {
                    val giftDialog = NiceDialogFragment<GiftDialogBinding>()
                    giftDialog.setBindingClass(GiftDialogBinding::class.java)
                    giftDialog.configure(FullscreenAction)
                    giftDialog.viewCreatedCallback = GiftDialogViewBinder(giftListInfo, this@SendGiftDialog, activity)
                    giftDialog.setOnDismiss(GiftDialogDismissAction(task))
                    giftDialog.addToActivity(activity)
                }
                // finishActivity is called whether or not the gift dialog was shown.
                activity.finishActivity()
            }
        }
    }

    companion object {
        @Deprecated("")
        var lastClickTime = 0L
    }
}
