/*
 * Approves or rejects one group join request and updates the invite list. It shows loading through
 * the provider's callback, then sends the audit request for the item's id. When that request
 * yields a non-null result, it hides loading, shows a toast, removes the row from the adapter and
 * sets RESULT_OK with a marker extra on the host activity. GroupInviteJob wraps the same call as a
 * suspend block that ignores both its scope and its completion argument.
 */
package app.chat.friend

import android.app.Activity
import android.content.Intent
import app.group.data.GroupInviteData
import app.ui.ToastUtils2 as CommonUtils
import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.provider.GroupInviteProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun groupInviteAudit(
    provider: GroupInviteProvider,
    isAgree: Boolean,
    item: GroupInviteData
) {
    provider.callback.showLoading(true)

    // Agreeing sends status 0 and rejecting sends 4; the id goes out in its string form.
    val status = if (isAgree) 0 else 4
    ChatApi
        .auditGroupApply(item.id.toString(), status)
        .tryAwait {
            provider.callback.hideLoading()
            // On the error path loading is hidden here as well, and the global error hook runs
            // only when RxHttpManager.onError is non-null.
            RxHttpManager.onError?.invoke(it)
        }?.let {
            provider.callback.hideLoading()
            CommonUtils.showToast("处理成功")
            provider.adapter.removeItem(item)
            val act: Activity = provider.callback.requireActivity()
            val bd = Intent()
            bd.putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS")
            // The extra's key and value are the same marker string. setResult only records the
            // result, and the activity is not finished here.
            act.setResult(Activity.RESULT_OK, bd)
        }
}

/** groupInviteAudit as the block the invite row's Java click handlers start; they pass no continuation. */
class GroupInviteJob(
    private val provider: GroupInviteProvider,
    private val isAgree: Boolean,
    private val item: GroupInviteData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = groupInviteAudit(provider, isAgree, item)
}
