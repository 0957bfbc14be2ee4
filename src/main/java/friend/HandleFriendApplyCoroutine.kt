/*
 * Sends one friend-application decision, made of applyType and the applicant's uuid, to the server
 * while a loading indicator shows. A non-null response shows a success toast, refreshes the owner
 * and posts ON_FRIEND_APPLY_HANDLE on the event bus.
 */
package friend

import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.http.cache.tryAwait
import app.friend2.FriendData
import storage.readString
import app.ui.ToastUtils2 as MessageToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.R
import com.mileno.book.common.friend.provider.FriendApplyProvider
import refreshlist.refresh
import refreshlist.showLoading
import refreshlist.hideLoading
import com.mileno.book.http.parseEmpty

class HandleFriendApplyCoroutine(
    private val provider: FriendApplyProvider,
    private val applyType: Int,
    private val apply: FriendData,
) {

    /**
     * 好友申请处理
     */
    suspend fun handle() {
        provider.owner.showLoading(true)

        // Fills the shared base URL before the request below builds on it.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }

        val response = RxHttpManager.post(CacheUrl.baseUrl + "v1/friend/handle_apply")
            .addQuery("type", applyType)
            .addQuery("uuid", apply.uuid)
            .parseEmpty()
            .tryAwait()

        if (response != null) {
            MessageToast.show(provider.owner.getString(R.string.request_success))
            provider.owner.refresh()
            LiveEventBus.get<String>("ON_FRIEND_APPLY_HANDLE")
                .post("ON_FRIEND_APPLY_HANDLE")
        }

        // Runs whether or not a response arrived, so the indicator is also hidden after a null
        // result.
        provider.owner.hideLoading()
    }
}
