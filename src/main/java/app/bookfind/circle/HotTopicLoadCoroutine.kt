/*
 * Fills the circle page's hot-topic list from the topic ranking and shows the list only when the
 * response has entries. The work is done in the extension function, and the class only wraps it as
 * a suspend function of a coroutine scope.
 */
package app.bookfind.circle

import kotlinx.coroutines.CoroutineScope
import android.view.View
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

suspend fun ActivitySendCircle.hotTopicLoadCoroutine() {
    // When the call fails, the handler hides the list, and a null result skips the block below.
    BookFindApi.topicRank(1, 20).tryAwait { e: Throwable ->
        this.viewBinding.rvHotTopic.visibility = View.GONE
        e.printStackTrace()
    }?.let { data ->
        if (data.list.isNullOrEmpty().not()) {
            this.viewBinding.rvHotTopic.visibility = View.VISIBLE
            hotTopicAdapter.replaceAll(data.list)
        } else {
            this.viewBinding.rvHotTopic.visibility = View.GONE
        }
    }
}

/** The hot-topic load in the class form the page launches it by; the second slot (a continuation) is unused. */
class HotTopicLoadCoroutine(private val activity: ActivitySendCircle, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.hotTopicLoadCoroutine()
}
