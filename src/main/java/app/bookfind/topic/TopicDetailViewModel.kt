package app.bookfind.topic

import app.cache3.CacheUrl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.cache.tryAwait
import app.http.cache.timeoutAwait
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import app.ui.ToastUtils2
import kotlinx.coroutines.launch
import book.topic.model.BookTopicData
import com.mileno.book.http.parseEmpty

class TopicDetailViewModel : ViewModel() {
    val favoredState = MutableLiveData(false)

    var favoring = false

    val topicLiveData = MutableLiveData(BookTopicData())
    val loadingState = MutableLiveData(false)
    val messageLiveData = MutableLiveData<String>()
    var topicId: String? = ""

    /** The topic page's states under the names the page and its detail loader use. */
    val collectState get() = favoredState
    val topicData get() = topicLiveData
    val detailLiveData get() = topicLiveData
    /** The messages the page shows in a tips dialog. */
    val userInfo get() = messageLiveData
    /** The topic under the name its newest-posts tab reads, and that tab's refresh signal (true reloads it). */
    val tagId get() = topicId
    val refreshEvent = MutableLiveData(false)

    fun setCollect(fav: Boolean) = favTopic(fav)

    fun favTopic(fav: Boolean) {
        if (fav) {
            viewModelScope.launch {
                // The id is read when the task runs. A null id is sent as an empty topic_id.
                val id = topicId
                val builder = StringBuilder()
                val baseUrl = CacheUrl.baseUrl
                // Fall back to the stored base URL when none is set yet
                if (baseUrl.isNullOrEmpty()) {
                    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                }
                val key = (RxHttpManager.post(CacheUrl.baseUrl + "v1/says/fav_topic")
                        .add("topic_id", id ?: "")
                        ).parseEmpty().timeoutAwait(5000)

                // tryAwait gives null on failure or after the 5000 ms timeout. Then no toast is
                // shown and neither state changes.
                val gitBookArticleNet = key.tryAwait()

                if (gitBookArticleNet != null) {
                    ToastUtils2.show(adsdk.util.AdUtils.translateText("收藏成功"))
                    favoredState.postValue(true)
                    // The fav count is changed on the result of copy(), not on the current value.
                    // A null current value posts null.
                    topicLiveData.postValue(topicLiveData.value?.copy()?.apply {
                        incrementFavNum()
                    })
                }
            }
        } else {
            viewModelScope.launch {
                val id = topicId
                val builder = StringBuilder()
                val baseUrl = CacheUrl.baseUrl
                // Fall back to the stored base URL when none is set yet
                if (baseUrl.isNullOrEmpty()) {
                    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                }
                val key = (RxHttpManager.post(CacheUrl.baseUrl + "v1/says/de_fav_topic")
                        .add("topic_id", id ?: "")
                        ).parseEmpty().timeoutAwait(5000)

                val gitBookArticleNet = key.tryAwait()

                if (gitBookArticleNet != null) {
                    ToastUtils2.show(adsdk.util.AdUtils.translateText("已取消收藏"))
                    // favoredState moves only after the server call returns a result, never
                    // optimistically.
                    favoredState.postValue(false)
                    topicLiveData.postValue(topicLiveData.value?.copy()?.apply {
                        decrementFavNum()
                    })
                }
            }
        }
    }


}
