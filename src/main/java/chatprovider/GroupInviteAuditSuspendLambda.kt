/*
 * Suspending audit of a group invitation, written as an extension on its provider so it can use
 * the provider's view for loading and the view's activity for the result.
 */
package chatprovider

import rxhttp.cache.RxHttpManager
import android.app.Activity
import android.content.Intent
import app.chat.model.GroupInviteData
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.provider.GroupInviteProvider
import app.http.cache.tryAwait
import app.ui.ToastUtils2

suspend fun GroupInviteProvider.groupInviteAudit(
    isAgree: Boolean,
    invite: GroupInviteData
) {
    view.setLoading(true)
    // Invitations use 0 to agree and 4 to reject, not the codes used for join applications.
    val status = if (isAgree) 0 else 4
    ChatApi.audit(invite.inviteId.toString(), status)
        .tryAwait { e ->
            view.dismissLoading()
            RxHttpManager.onError?.invoke(e)
        } ?: return
    view.dismissLoading()
    ToastUtils2.show("处理成功")
    adapter.remove(invite)
    val activity: Activity = view.activity
    val intent = Intent()
    intent.putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS")
    activity.setResult(Activity.RESULT_OK, intent)
}
