/*
 * Loads a topic's detail for the view model and posts the detail and its author to separate
 * LiveData. postValue allows this to run off the main thread.
 */
package app.topicdetail

import app.bookfind.topic.TopicDetailViewModel
import app.http.cache.tryAwait
import app.http.cache.timeoutAwait
import com.mileno.book.common.bookfind.BookFindApi

class LoadTopicDetailCoroutine(private val viewModel: TopicDetailViewModel) {

    suspend fun invokeSuspend() {
        // The wait is bounded at 5000 by timeoutAwait. tryAwait with an empty handler gives null
        // on failure, and then nothing is posted.
        val detailWrapper = BookFindApi.topicDetail(viewModel.topicId)
            .timeoutAwait(5000)
            .tryAwait {  }

        detailWrapper?.also {
            viewModel.detailLiveData.postValue(it.detail)
        }
        // A null author skips only this post; the detail has already been posted.
        detailWrapper?.author?.also {
            viewModel.authorLiveData.postValue(it)
        }
    }

}
