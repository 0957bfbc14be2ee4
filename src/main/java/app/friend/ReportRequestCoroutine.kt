/*
 * Reports the user identified by uuid, with informType, as a POST to the base URL's v1/inform
 * path. onSuccess runs only when a non-null response comes back. The class is itself a suspend
 * block taking a CoroutineScope, so it can be launched directly, and invoke simply calls run. The
 * activity's state is updated before the request goes out.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.info.PrefsHelper
import app.measurement.CommonUtils
import app.measurement.CoreUtils
import com.mileno.book.http.parseEmpty
import rxhttp.cache.post
import app.http.cache.tryAwait
import rxhttp.cache.RxHttpManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReportRequestCoroutine(
    private val activity: FragmentActivity,
    private val uuid: String,
    private val informType: Int,
    private val onSuccess: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** The Java form: the click launches this class as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        CoreUtils.updateActivityState(activity)
        // The base URL is loaded from the stored preferences when it is not set yet
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val request = RxHttpManager.post(CacheUrl.baseUrl + "v1/inform")
            .add("to_uuid", uuid)
            .add("inform_type", informType)
        val response = request.parseEmpty().tryAwait()
        if (response != null) {
            CommonUtils.checkNotEmpty("\u4e3e\u62a5\u6210\u529f")
            onSuccess?.invoke()
        }
        // This runs on both sides of the null check, so the activity's dialog is dismissed whether
        // or not a response came back.
        CoreUtils.dismissActivityDialog(activity)
    }
}
