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
        applyActivityState()

        val builder = StringBuilder()
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        (UrlBuilder(builder, CacheUrl.baseUrl, "v1/book_read/ticket_book", ErrorNotifier)
                .addParam("book_main_id", id.orEmpty())
                .addParam("gift_id", ticketId.orEmpty())
                .addParam("type", type)).parseEmpty().await()?.apply {
            // User info is refreshed and callback runs only for a non-null result.
            ToastUtils2.showToast("打赏成功")
            //更新用户信息
            UserCenter.refreshUserInfo()
            callback.invoke()
        }

        //关闭Loading
        finishActivity()
    }
}
