/*
 * Sends a decision on a friend application through FriendApi.handleApply, using the given type
 * code and the applicant's uuid. The host's loading dialog is shown while the request runs. On
 * success it shows a toast, reloads the host data and posts ON_FRIEND_APPLY_HANDLE on
 * LiveEventBus.
 */
package app.friend.action

import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.friend.FriendApi
import com.mileno.book.common.friend.provider.FriendApplyProvider
import friend.FriendData
import app.http.cache.tryAwait

suspend fun handleFriendApplyCoroutine(
    provider: FriendApplyProvider,
    type: Int,
    applyInfo: FriendData
) {
    provider.host.showLoadingDialog(true)
    // tryAwait yields null when the request fails
    val result = FriendApi.handleApply(
        type,
        applyInfo.uuid
    ).tryAwait()
    if (result != null) {
        ToastUtils2.show(provider.host.getString(2131755734))
        provider.host.refreshData()
        LiveEventBus.get<String>("ON_FRIEND_APPLY_HANDLE")
            .post("ON_FRIEND_APPLY_HANDLE")
    }
    // Runs on both outcomes. A failed request shows nothing beyond closing the dialog.
    provider.host.dismissLoadingDialog()
}
