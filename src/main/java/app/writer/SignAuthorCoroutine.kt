/*
 * Signs the current user up as an author. It shows a loading dialog and posts an author name to
 * the author endpoint under the base URL. On success, it toasts, routes to the writer-center
 * fragment and closes the host activity. On failure, it dismisses the dialog and forwards the
 * error to RxHttpManager.onError if one is set.
 */
package app.writer

import app.cache3.CacheUrl
import app.ui.ToastUtils2
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import router.RouteBuilder
import app.usercenter.UserCenter
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FragmentWriterSign.signAuthor() {
    showLoadingDialog(true)
    // Falls back to the stored base URL when none has been set yet
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    val request = RxHttpManager.post("${CacheUrl.baseUrl}v1/author")
    // The name is a fixed prefix plus the last six characters of the user name. For 13812345678
    // that adds 345678, and a name shorter than six characters is used whole.
    val result = request.addQuery(
        "author_name",
        "小白作家" + UserCenter.getUserName("").takeLast(6)
    ).parseEmpty()
        .tryAwait {
            dismissLoadingDialog()
            RxHttpManager.onError?.invoke(it)
        }
    if (result != null) {
        dismissLoadingDialog()
        ToastUtils2.show("签约成功")
        val route = RouteBuilder.create("/app/bind_fragment")
        route.postcard?.withString("KEY_FRAGMENT", "/app/fragment_writer_center")
        route.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        route.navigate()
        finishHostActivity()
    }
}

/** signAuthor as the block the Java click handler starts; it passes no continuation. */
class SignAuthorCoroutine(
    private val fragment: FragmentWriterSign,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.signAuthor()
}
