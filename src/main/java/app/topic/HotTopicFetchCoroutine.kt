/*
 * Calls topicRank(1, 10) for the topic home screen and shows the topic block with the returned
 * list, or hides it when the list is empty.
 */
package app.topic

import android.view.View
import com.mileno.book.common.bookfind.BookFindApi
import app.http.cache.tryAwait

internal suspend fun TopicHomeFragment.fetchHotTopics() {
    val result = tryAwait(BookFindApi.topicRank(1, 10))
    // The spinner stops whether or not the call succeeded.
    viewBinding.swipeRefresh.isRefreshing = false
    // On failure the block keeps its current visibility.
    result?.let {
        // Runs only on success.
        val items = it.topicList
        if (!items.isNullOrEmpty()) {
            viewBinding.llTopic.visibility = View.VISIBLE
            rankAdapter.replaceAll(items)
        } else {
            viewBinding.llTopic.visibility = View.GONE
        }
    }
}
