package com.mileno.book.common.bookfind.widget

import app.BackendSession
import app.api.ApiSwitch
import app.cache3.CacheUrl
import await.await
import com.mileno.book.common.bookfind.BookFindApi
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The find detail's follow button requests (followRequest, cancelRequest) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class FollowRequestTest {
    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
    }

    @Test
    fun followingAPostsAuthorShowsOnThePostUntilCancelled() = runBlocking {
        BackendSession.logIn("follower.${System.currentTimeMillis()}@example.com")
        val post = BookFindApi.bookCircleList(1, 1, false, true).await().saysList!!.first { it.userInfo != null }
        assertTrue(followRequest(post).isSuccess)
        assertEquals(1, BookFindApi.bookFindPostDetail(post.saysId, 1).await().sayDetail!!.hadAttention)
        assertTrue(cancelRequest(post).isSuccess)
        assertEquals(0, BookFindApi.bookFindPostDetail(post.saysId, 1).await().sayDetail!!.hadAttention)
        BackendSession.logOut()
    }
}
