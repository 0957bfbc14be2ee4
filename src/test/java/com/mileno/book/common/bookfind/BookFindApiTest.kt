/*
 * Calls BookFindApi against the backend replacement and checks what its lists hold: circle posts,
 * one book's reviews, the column list after an article is posted, and the follow flag on a post's
 * detail. setUp points AppContext at the test application and CacheUrl at the current API base URL
 * before each test, since requests build their URLs from CacheUrl.baseUrl. Tests that need a user
 * log in with a timestamped address and log out at their end.
 */
package com.mileno.book.common.bookfind

import app.BackendSession
import app.api.ApiSwitch
import app.http.cache.tryAwait
import app.request.PostRequest
import app.usercenter.UserCenter
import await.await
import await.toSuc
import com.mileno.book.common.bookfind.widget.cancelRequest
import com.mileno.book.common.bookfind.widget.followRequest
import com.mileno.book.http.parseEmpty
import app.cache3.CacheUrl
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The book find tab's lists (BookFindApi) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BookFindApiTest {
    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
    }

    @Test
    fun circleListHoldsTheCirclePosts() = runBlocking {
        val posts = BookFindApi.bookCircleList(1, 1, false, true).await().saysList!!
        // isNotEmpty is checked first because all on an empty list would pass on its own.
        assertTrue(posts.isNotEmpty() && posts.all { it.type == 2 })
        assertTrue(posts.any { it.title == "本周书友圈话题" })
    }

    @Test
    fun aBooksPostsKeepOnlyItsReviews() = runBlocking {
        // Book 1003 has a review (type 1); book 1008 is named only by a circle post (type 2), which is left out.
        assertEquals(listOf(1), BookFindApi.bookSaysList("1003", hasUpdate = true)!!.map { it.type })
        // A book with no review gives an empty list, not null.
        assertEquals(emptyList<Any>(), BookFindApi.bookSaysList("1008", hasUpdate = true))
    }

    @Test
    fun columnListShowsAPostedArticleUnderItsWriter() = runBlocking {
        BackendSession.logIn("column.writer.${System.currentTimeMillis()}@example.com")
        val request = PostRequest(CacheUrl.baseUrl + "v1/says/column_add_article", 3)
        request.add("title", "专栏第一篇", false)
        request.add("content", "正文", false)
        // tryAwait's error block fails the test with the error, so the column request below only
        // runs once the article was stored.
        request.parseEmpty().tryAwait { fail(it.toString()) }
        // The column page's request: the list within 5 s, or its error view.
        val columns = BookFindApi.columList(1).await(5000).toSuc { fail(it.toString()) }!!.columnList!!
        // first throws if no column carries the article; orEmpty covers a column whose
        // article_list is null.
        val column = columns.first { it.article_list.orEmpty().any { a -> a.title == "专栏第一篇" } }
        // The column is named with the nickname of the account that just logged in.
        assertEquals(UserCenter.userInfoLiveData.value?.nickname, column.name)
        BackendSession.logOut()
    }

    @Test
    fun followingAPostsAuthorShowsOnThePostUntilCancelled() = runBlocking {
        // The find detail's follow button: followRequest, then cancelRequest.
        BackendSession.logIn("follower.${System.currentTimeMillis()}@example.com")
        // Only a post whose userInfo is set is taken, so the post has an author to follow.
        val post = BookFindApi.bookCircleList(1, 1, false, true).await().saysList!!.first { it.userInfo != null }
        assertTrue(followRequest(post).isSuccess)
        // hadAttention is fetched fresh by saysId each time: it reads 1 after following and 0
        // after cancelling.
        assertEquals(1, BookFindApi.bookFindPostDetail(post.saysId, 1).await().sayDetail!!.hadAttention)
        assertTrue(cancelRequest(post).isSuccess)
        assertEquals(0, BookFindApi.bookFindPostDetail(post.saysId, 1).await().sayDetail!!.hadAttention)
        BackendSession.logOut()
    }
}
