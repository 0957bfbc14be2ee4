/*
 * Fetches a topic's detail with a 5000 ms timeout and posts the favourite flag, and the topic when
 * present, into the view model's LiveData; a null result posts nothing.
 */
package app.bookfind.topic

import app.http.cache.timeoutAwait
import app.http.cache.tryAwait
import book.topic.model.BookTopicDetailData
import com.mileno.book.common.bookfind.BookFindApi

internal class TopicDetailLoader(private val viewModel: TopicDetailViewModel) {

    suspend fun loadTopicDetail() {
        val data: BookTopicDetailData = timeoutAwait(BookFindApi.topicDetail(viewModel.topicId), 5000L).tryAwait {
        } ?: return
        viewModel.favoredState.postValue(data.isHadFav)
        data.topicDetail?.let {
            viewModel.topicLiveData.postValue(it)
        }
    }
}
