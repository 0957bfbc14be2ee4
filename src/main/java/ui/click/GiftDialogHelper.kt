/*
 * Sends a book gift and shows the gift picker dialog. showGiftDialog requires a logged-in user and
 * ignores taps that come within one second of the last accepted one. In the login dialog's onLogin
 * callback it loads the gift list and opens a bottom-aligned dialog, whose views
 * BookGiftDialogBinder binds using this helper. sendGift is the static request path: it sends the
 * chosen gift and, on a non-null result, shows a toast, refreshes the user and calls onSuccess.
 */
package ui.click

import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.GiftDialogBinding
import app.book2.BookGiftWrapper
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.dialog.ViewBindingDialogFragment
import app.info.PrefsHelper
import app.measurement.CoroutineLauncher
import adsdk.util.AdUtils
import app.measurement.CoreUtils.dismissActivityDialog
import app.measurement.CoreUtils.updateActivityState
import app.net.ServerTime
import app.usercenter.UserCenter
import app.ui.ToastUtils2
import await.AwaitImpl
import app.http.cache.tryAwait
import com.mileno.book.R
import com.mileno.book.http.asSimpleClass
import com.mileno.book.http.parseEmpty

@SuppressLint("SetTextI18n")
class GiftDialogHelper(@JvmField val bookId: String) {

    companion object {
        /**
         * Shared by every helper instance, so the one-second guard covers all books; it holds the
         * last accepted tap in the same clock that showGiftDialog computes.
         */
        private var lastClickTime = 0L

        /**
         * 发送书籍打赏
         *
         * @param activity 关联 Activity，用于对话框生命周期管理
         * @param bookMainId 书籍ID
         * @param giftId 礼物ID
         * @param giftType 礼物类型
         * @param onSuccess 成功回调
         */
        @JvmStatic
        fun sendGift(
            helper: GiftDialogHelper,
            activity: FragmentActivity,
            bookMainId: String?,
            giftId: String?,
            giftType: Int,
            onSuccess: () -> Unit
        ) {
            // A null or empty gift id stops before any request, so giftId is always non-empty in
            // the query below.
            if (giftId.isNullOrEmpty()) {
                ToastUtils2.showToast(AdUtils.convertLanguage("请选择礼物"))
                return
            }
            CoroutineLauncher.launch(activity.lifecycleScope) {
                updateActivityState(activity, false)
                // The base URL is filled in lazily on first use, and both requests here do this
                // before building their URL.
                if (CacheUrl.baseUrl.isEmpty()) {
                    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                }
                val result = (RxHttpManager.get(CacheUrl.baseUrl + "v1/book_read/ticket_book")
                        .addQuery("book_main_id", bookMainId ?: "")
                        .addQuery("gift_id", giftId ?: "")
                        .addQuery("type", giftType)).parseEmpty().tryAwait()
                // A null result skips the toast, the user refresh and onSuccess, but
                // dismissActivityDialog below still runs.
                if (result != null) {
                    ToastUtils2.showToast("打赏成功")
                    UserCenter.refreshUserInfo()
                    onSuccess.invoke()
                }
                dismissActivityDialog(activity)
            }
        }

    }

    /** 显示打赏礼物对话框 */
    fun showGiftDialog(activity: FragmentActivity, onClose: (() -> Unit)?) {
        if (!UserCenter.isLoggedIn()) {
            ToastUtils2.showToast(activity.getString( R.string.book_detail_please_log_in))
            return
        }

        // 防抖：优先使用服务器校准时间，否则使用本地时钟
        val now = run { val s = ServerTime.serverTimeMillis; if (s > 0) s + (SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync) else System.currentTimeMillis() }
        // Now is the server time plus the realtime elapsed since sync, or the wall clock when the
        // server time is zero. With lastClickTime 5000, a tap at 5800 returns (800 <= 1000), while
        // one at 6200 passes and becomes the new lastClickTime.
        if (now - lastClickTime <= 1000) return
        lastClickTime = now

        UserCenter.showLoginDialog(activity,
            onDismiss = {
                onClose?.invoke()
            },
            onLogin = {
            CoroutineLauncher.launch(activity.lifecycleScope) {
                updateActivityState(activity, false)
                UserCenter.refreshUserInfo()
                if (CacheUrl.baseUrl.isEmpty()) {
                    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                }
                val request = RxHttpManager.get(CacheUrl.baseUrl + "v1/book_read/ticket_gift_list")
                    .networkFirst()
                // The error handler passes the failure to RxHttpManager.onError and calls onClose,
                // so the caller hears of the close even though no dialog appeared.
                val wrapper = AwaitImpl(request, asSimpleClass<BookGiftWrapper>(), RxHttpManager.getClient())
                    .tryAwait(
                        { e ->
                            RxHttpManager.onError?.invoke(e)
                            onClose?.invoke()
                        }
                    )

                if (wrapper != null) {
                    // Built only when the list arrived; dismissing it calls onClose, just as the
                    // failure path above does.
                    val dlg = ViewBindingDialogFragment<GiftDialogBinding>().apply {
                        setBindingClass(GiftDialogBinding::class.java)
                        configure(CancelableDialogConfig)
                        onViewBound = BookGiftDialogBinder(wrapper, this@GiftDialogHelper, activity)
                        setOnDismissAction { onClose?.invoke() }
                    }
                    dlg.showInActivity(activity)
                }
                // Runs both after the dialog is shown and after a failed load.
                dismissActivityDialog(activity)
            }
        })
    }
}
