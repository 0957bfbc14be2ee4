package app.topic

import android.view.View
import com.mileno.book.common.bookfind.BookFindApi
import app.http.cache.tryAwait

internal suspend fun TopicHomeFragment.fetchHotTopics() {
    tryAwait(BookFindApi.topicRank(1, 10))?.let {
        // Runs only on success; otherwise the spinner keeps going.
        viewBinding.swipeRefresh.isRefreshing = false
        val items = it.topicList
        // Null or empty hides the section.
        if (!items.isNullOrEmpty()) {
            viewBinding.llTopic.visibility = View.VISIBLE
            rankAdapter.replaceAll(items)
        } else {
            viewBinding.llTopic.visibility = View.GONE
        }
    }
}
