/*
 * Sends a friend application to the user in uid, using the text typed into the dialog's input
 * field as the message. The dialog is closed, a success message is passed to checkNotEmpty and the
 * handler is called only when the awaited request yields a non-null result. The
 * updateActivityState call at the start is paired with dismissActivityDialog at the end, which
 * runs on both outcomes.
 */
package app.friend

import app.cache3.CacheUrl
import androidx.fragment.app.FragmentActivity
import app.binding.ViewBinding2
import app.dialog.ViewBindingDialogFragment
import app.cache3.CacheUrl.baseUrl
import com.mileno.book.http.parseEmpty
import app.measurement.checkNotEmpty
import app.measurement.CoreUtils.dismissActivityDialog
import app.measurement.updateActivityState
import rxhttp.cache.RxHttpManager
import app.reward2.InputUtils
import app.http.cache.tryAwait
import app.viewer.KeyboardUtils

class ApplyFriendCoroutine(
    private val viewBinding: ViewBinding2,
    private val activity: FragmentActivity,
    private val uid: String?,
    private val dialog: ViewBindingDialogFragment<ViewBinding2>,
    private val handler: (() -> Unit)?
) {
    suspend fun run() {
        KeyboardUtils.hideKeyboard(this.viewBinding.etInput)
        val content = this.viewBinding.etInput.text.toString()

        this.activity.updateActivityState()
        // baseUrl is shared state that is filled from CacheUrl only while it is empty, so later
        // runs reuse the stored value.
        if (baseUrl.isEmpty()) {
            baseUrl = CacheUrl.getBaseUrl()
        }
        val cachePolicyRequest =
            InputUtils.buildRequest(StringBuilder(), baseUrl, "v1/friend/apply_add_friend", RxHttpManager)
                .addQuery("to_uuid", uid ?: "")
                .addQuery("content", content)
        val result =
            cachePolicyRequest.parseEmpty().tryAwait()
        if (result != null) {
            this.dialog.dismiss()
            checkNotEmpty("申请成功")
            this.handler?.invoke()
        }
        dismissActivityDialog(this.activity)
    }
}
