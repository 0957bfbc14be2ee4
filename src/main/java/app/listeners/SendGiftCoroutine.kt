/*
 * Sends a gift request for a book and, when a result comes back, shows a toast, refreshes user
 * info and calls the callback; the loading state shown first is closed at the end.
 */
package app.listeners

import app.cache3.CacheUrl
import androidx.fragment.app.FragmentActivity
import app.cache3.CacheStores
import app.ui.ToastUtils2
import app.task.applyActivityState
import app.task.finishActivity
import app.usercenter.UserCenter
import app.util5.getString
import com.mileno.book.http.parseEmpty
import app.http.cache.tryAwait
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import java.lang.StringBuilder

//打赏
internal suspend fun sendGift(
    currentActivity: FragmentActivity,
    id: String?,
    ticketId: String?,
    type: Int,
    callback: () -> Unit
) {
    currentActivity.apply {
        //显示Loading
        applyActivityState(this)

        val builder = StringBuilder()
        // The base URL is filled in on first use; null id and ticketId are sent as empty query
        // values.
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        (RxHttpManager.get(CacheUrl.baseUrl + "v1/book_read/ticket_book")
                .addQuery("book_main_id", id.orEmpty())
                .addQuery("gift_id", ticketId.orEmpty())
                .addQuery("type", type)).parseEmpty().tryAwait()?.apply {
            ToastUtils2.showToast("打赏成功")
            //更新用户信息
            UserCenter.refreshUserInfo()
            // Runs only when a result came back, after the toast and the user info refresh call.
            callback.invoke()
        }

        //关闭Loading
        finishActivity()
    }
}
