/*
 * Submits an edited volume name and introduction for the fragment's current volume as a POST
 * request. It shows loading first and then builds the request URL from the cached base URL. On
 * failure it hides loading and hands the error to the global error hook. On success it hides
 * loading, shows a toast and sets the activity result.
 */
package app.writer

import app.cache3.CacheUrl
import app.request.PostRequest
import router.ActivityResultSender
import rxhttp.cache.RxHttpManager
import app.ui.ToastUtils2
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty

internal suspend fun FragmentWriterEditVolume.edit(
    ticketName: String,
    ticketIntro: String,
) {
    showLoading(true)
    // Requires volumeId to be set; a null value throws before any request is made.
    val volume = volumeId!!
    // The base URL is restored from storage on first use
    if (CacheUrl.baseUrl.length == 0) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    // The volume id is appended directly after the base URL and path, so volume "7" produces
    // "<base>v1/author/book/ticket/7", which relies on the base URL ending with a separator.
    val url = "${CacheUrl.baseUrl}v1/author/book/ticket/$volume"
    val request = PostRequest(url, 5)
    request.addQuery("ticket_name", ticketName, false)
    request.addQuery("ticket_intro", ticketIntro, false)
    val response = request.parseEmpty().tryAwait {
        hideLoading()
        // The global error handler is optional, and when it is unset the failure is only reflected
        // by loading being hidden.
        RxHttpManager.onError?.invoke(it)
    }
    if (response != null) {
        hideLoading()
        ToastUtils2.show("编辑成功")
        // Reports success back to the calling activity so it can refresh after the edit.
        ActivityResultSender(activity).setResult()
    }
}
