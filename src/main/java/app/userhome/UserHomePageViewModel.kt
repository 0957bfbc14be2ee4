/*
 * Builds the summary lists a user's home page shows and tracks whether the signed-in user follows
 * that user. loadUserHome starts mySendPost, and myCollectPost only when the page belongs to the
 * current user, then reads the home info to set followState. Each summary method fills a fresh
 * list from sequential requests and emits it into its lazily created shared flow. userId (also
 * reachable as uuid) should be set before loading, since the sent-post, home-info and follow
 * requests take it.
 */
package app.userhome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.cache.tryAwait
import adapter.NullSafeList
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.preview.PreviewShuDanItem
import app.preview.PreviewShuPingItem
import app.preview.PreviewShuoShuoItem
import app.preview.PreviewTopicItem as TopicItem
import app.friend.SocialApi
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.flow.MutableStateFlow
import me.wcy.common.net.apiCall

/**
 * 显示在首页的摘要数据
 */
class UserHomePageViewModel: ViewModel() {
    /**
     * The flow is created on first access to value; replay 1 lets a collector that subscribes late
     * still get the latest list, and DROP_OLDEST means emit never suspends.
     */
    val sendPosts = lazy(SendPostsFlowFactory)
    var userId = ""

    data object SendPostsFlowFactory: () -> MutableSharedFlow<NullSafeList<Any>> {
        override fun invoke() = MutableSharedFlow<NullSafeList<Any>>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    /**
     * Same setup as sendPosts, holding the favourites summary instead.
     */
    val collectPosts = lazy(CollectPostsFlowFactory)

    data object CollectPostsFlowFactory : () -> MutableSharedFlow<NullSafeList<Any>> {
        override fun invoke() = MutableSharedFlow<NullSafeList<Any>>(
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
            // A new list per call, filled in a fixed order; sections with no data are skipped, so
            // an empty list can still be emitted.
            val list = NullSafeList<Any>()
            //收藏的文章列表
            tryAwait(BookFindApi.myFavTopicList()) {
            }?.takeIf {
                // Passes only when topicList is non-null and non-empty; take(4) then caps it, e.g.
                // 10 favourites give 4.
                it.topicList?.isNotEmpty() == true
            }?.apply {
                list.add(TopicItem(topicList!!.take(4), true))
            }

            // getOrNull(0) yields null on an empty or failed result, so each of these requests
            // adds at most one item.
            tryAwait(BookFindApi.myFavSays(3, 1)) {
            }?.saysList?.getOrNull(0)?.apply {
                list.add(PreviewShuDanItem(this, true))
            }


            tryAwait(BookFindApi.myFavSays(2, 1)) {
            }?.saysList?.getOrNull(0)?.apply {
                list.add(PreviewShuoShuoItem(this, true))
            }
            // Emitted once after all requests finish, replacing the replayed previous list.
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

            // These three calls differ only in their first argument, each adding at most its first
            // entry.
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

    /** The page's name for [userId]: whose home page it is. */
    var uuid: String
        get() = userId
        set(value) {
            userId = value
        }

    /** Whether the signed-in user follows the page's owner; following and unfollowing change it when the server accepts. */
    val followState = MutableStateFlow(false)

    /** Reads the owner's home info for the follow state, and the summaries the page's tabs show (favourites: one's own). */
    suspend fun loadUserHome() {
        // mySendPost only launches work, so this returns without waiting for the summaries.
        mySendPost()
        if (UserCenter.isCurrentUser(uuid)) myCollectPost()
        // A failed request leaves followState at its previous value.
        val home = tryAwait(UserApi.userHome(uuid)) ?: return
        // Only 1 counts as following; any other value clears it.
        followState.value = home.hadAttention == 1
    }

    /** On one's own page, the signed-in user's info is read again. */
    suspend fun loadSelfInfo() = UserCenter.refreshUserInfo()

    fun follow() = viewModelScope.launch {
        // followState is changed only after the server accepts, never before.
        if (apiCall { SocialApi.api.follow(uuid) }.isSuccess()) followState.value = true
    }

    fun unfollow() = viewModelScope.launch {
        if (apiCall { SocialApi.api.unfollow(uuid) }.isSuccess()) followState.value = false
    }
}
