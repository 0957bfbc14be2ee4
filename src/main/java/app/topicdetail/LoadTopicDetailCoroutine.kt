package app.topicdetail

import await.awaitResult
import await.timeout
import com.mileno.book.common.bookfind.BookFindApi

class LoadTopicDetailCoroutine(private val viewModel: TopicDetailViewModel) {

    suspend fun invokeSuspend() {
        val detailWrapper = BookFindApi.topicDetail(viewModel.topicId)
            .timeout(5000)
            .awaitResult {  }

        // A null wrapper posts nothing. The detail is posted whenever a wrapper exists, even if
        // null; the author is posted only when non-null.
        detailWrapper?.also {
            viewModel.detailLiveData.postValue(it.detail)
        }
        detailWrapper?.author?.also {
            viewModel.authorLiveData.postValue(it)
        }
    }

}
