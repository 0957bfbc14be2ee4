package app.topic

import android.view.View
import app.http.cache.tryAwait
import book.topic.model.BookTopicListData
import com.mileno.book.common.bookfind.BookFindApi

internal class HotTopicsLoader(private val fragment: VoteRankFragment) {

    suspend fun load() {
        val bookTopicListData: BookTopicListData? = BookFindApi.topicRank(1, 10).tryAwait()
        // The refresh indicator stops on success and failure alike; a null result leaves the topic
        // section unchanged, and only a returned list updates it.
        fragment.binding.refreshLayout.setRefreshing(false)
        bookTopicListData?.let {
            // A null or empty list hides the whole topic section.
            if (!it.topicList.isNullOrEmpty()) {
                fragment.binding.llTopic.setVisibility(View.VISIBLE)
                fragment.rankAdapter.value.setData(it.topicList)
            } else {
                fragment.binding.llTopic.setVisibility(View.GONE)
            }
        }
    }
}
