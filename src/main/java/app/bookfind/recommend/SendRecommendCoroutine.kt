/*
 * Publishes a recommendation built from the cached books and the typed title and intro, then sets
 * a result on the host activity.
 */
package app.bookfind.recommend

import app.http.cache.tryAwait
import me.ThemeRegistry
import com.mileno.book.common.bookfind.BookFindApi
import rxhttp.cache.RxHttpManager
import router.ActivityResultSender as ActivityResultSetter

class SendRecommendCoroutine (
    private val host: SendRecommendFragment
) {
    suspend fun send() {
        host.setLoading(true)
        // Book ids are joined with commas in the cache's value order. For example, ids 3 and 7
        // give "3,7".
        val ids = ThemeRegistry
            .cache
            .values
            .map { it.bookId }
            .joinToString(",")
        with (host.getViewBinding()) {
            val intro = etContent.text.toString()
            val title = etTitle.text.toString()
            val pa = BookFindApi.sendRecommend(host.tagId, ids, intro, title)
            val result = pa.tryAwait {
                // On failure the send button is enabled again, and the error is passed to the
                // shared handler if one is set.
                host.getViewBinding().btnSend.isEnabled = true
                RxHttpManager.onError?.invoke(it)
            }
            result?.let {
                // The draft flag is cleared only on success, while hideLoading runs in both cases.
                host.saveDraftOnExit = false
                ActivityResultSetter(host.activity).setResult()
            }
        }
        host.hideLoading()
    }
}
