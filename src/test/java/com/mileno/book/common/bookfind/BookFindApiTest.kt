package com.mileno.book.common.bookfind

import app.api.ApiSwitch
import app.cache3.CacheUrl
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        assertTrue(posts.isNotEmpty() && posts.all { it.type == 2 })
        assertTrue(posts.any { it.title == "本周书友圈话题" })
    }

    @Test
    fun aBooksPostsKeepOnlyItsReviews() = runBlocking {
        // Book 1003 has a review (type 1); book 1008 is named only by a circle post (type 2), which is left out.
        assertEquals(listOf(1), BookFindApi.bookSaysList("1003", hasUpdate = true)!!.map { it.type })
        assertEquals(emptyList<Any>(), BookFindApi.bookSaysList("1008", hasUpdate = true))
    }
}
