/*
 * Suspending audit of a group join application, run on a BaseActivity. It maps the agree flag to a
 * status code and sends ChatApi.audit; on success it removes the entry and sets RESULT_OK.
 */
package chatprovider

import rxhttp.cache.RxHttpManager
import android.app.Activity
import android.content.Intent
import app.chat.model.GroupApplyData
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.provider.GroupApplyProvider
import app.http.cache.tryAwait
import app.base.BaseActivity
import app.ui.ToastUtils2

suspend fun BaseActivity.groupApplyAudit(
    isAgree: Boolean,
    apply: GroupApplyData,
    provider: GroupApplyProvider
) {
    setLoading(true)
    val status = if (isAgree) 2 else 1
    ChatApi.audit(apply.id.toString(), status)
        .tryAwait { e ->
            dismissLoading()
            RxHttpManager.onError?.invoke(e)
        } ?: return
    dismissLoading()
    ToastUtils2.show("处理成功")
    provider.adapter.remove(apply)
    val intent = Intent()
    intent.putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS")
    setResult(Activity.RESULT_OK, intent)
}
