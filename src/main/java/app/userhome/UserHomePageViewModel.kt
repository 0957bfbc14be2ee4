package app.userhome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.cache.tryAwait
import adapter.NullSafeList
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import user.post.preview.PreviewShuDanItem
import user.post.preview.PreviewShuPingItem
import user.post.preview.PreviewShuoShuoItem
import app.preview.PreviewTopicItem as TopicItem

/**
 * 显示在首页的摘要数据
 */
class UserHomePageViewModel: ViewModel() {
    val sendPosts = lazy(SendPostsFlowFactory)
    /**
     * Set this before mySendPost; the requests send it as-is, even when empty.
     */
    var userId = ""

    /**
     * replay = 1 hands the latest list to late collectors, and DROP_OLDEST with one extra slot
     * means emit never suspends.
     */
    data object SendPostsFlowFactory: () -> MutableSharedFlow<Any> {
        override fun invoke() = MutableSharedFlow<Any>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    val collectPosts = lazy(CollectPostsFlowFactory)

    data object CollectPostsFlowFactory : () -> MutableSharedFlow<Any> {
        override fun invoke() = MutableSharedFlow<Any>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    /**
     * 我收藏的摘要
     *
     */
    fun myCollectPost() {
        viewModelScope.launch {
            val list = NullSafeList<Any>()
            //收藏的文章列表
            tryAwait(BookFindApi.myFavTopicList()) {
            }?.takeIf {
                // A missing or empty topic list adds no topic section at all.
                it.topicList?.isNotEmpty() == true
            }?.apply {
                // topicList is non-null here because of the check above; at most 4 topics are
                // shown.
                list.add(TopicItem(topicList!!.take(4), true))
            }

            // A null result skips only this section; the remaining requests still run.
            tryAwait(BookFindApi.myFavSays(3, 1)) {
            }?.saysList?.getOrNull(0)?.apply {
                list.add(PreviewShuDanItem(this, true))
            }


            tryAwait(BookFindApi.myFavSays(2, 1)) {
            }?.saysList?.getOrNull(0)?.apply {
                list.add(PreviewShuoShuoItem(this, true))
            }
            // Sections keep the order they were added, and an empty list is still emitted.
            collectPosts.value.emit(list)
        }
    }



    /**
     * 我发送的摘要
     *
     */
    fun mySendPost() {
        viewModelScope.launch {
            val list = NullSafeList<Any>()
            //发的文章列表
            tryAwait(BookFindApi.myTopicList(userId)) {
            }?.takeIf {
                it.data.isNotEmpty()
            }?.apply {
                list.add(TopicItem(data.take(4)))
            }

            tryAwait(BookFindApi.mySendSays(3, 1, userId,1)) {
            }?.saysList?.getOrNull(0)?.apply {
                list.add(PreviewShuDanItem(this))
            }


            tryAwait(BookFindApi.mySendSays(1, 1,userId, 1)) {
            }?.saysList?.getOrNull(0)?.apply {
                list.add(PreviewShuPingItem(this))
            }


            tryAwait(BookFindApi.mySendSays(2, 1, userId,1)) {
            }?.saysList?.getOrNull(0)?.apply {
                list.add(PreviewShuoShuoItem(this))
            }
            sendPosts.value.emit(list)
        }
    }
}
