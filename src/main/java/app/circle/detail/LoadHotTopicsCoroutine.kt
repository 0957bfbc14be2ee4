/*
 * Fetches the first 20 ranked topics into the hot-topic list, hiding the list when the data is
 * empty or the error handler runs.
 */
package app.circle.detail

import androidx.core.view.isVisible
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class LoadHotTopicsCoroutine(private val circle: ActivitySendCircle) {

    suspend fun run() {
        val data = tryAwait(
            BookFindApi.topicRank(1, 20),
            HotTopicErrorHandler(circle)
        ) ?: return
        // Both a null and an empty list hide the view instead of showing an empty list.
        if (!data.list.isNullOrEmpty()) {
            circle.viewBinding.rvHotTopic.isVisible = true
            circle.hotTopicAdapter.replaceAll(data.list)
        } else {
            circle.viewBinding.rvHotTopic.isVisible = false
        }
    }

    /**
     * Hides the list and prints the stack trace of the error it is given.
     */
    class HotTopicErrorHandler(private val circle: ActivitySendCircle) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            circle.viewBinding.rvHotTopic.isVisible = false
            throwable.printStackTrace()
        }
    }
}
