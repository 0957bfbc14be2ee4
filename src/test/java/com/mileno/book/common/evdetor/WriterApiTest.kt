package com.mileno.book.common.evdetor

import app.api.ApiSwitch
import app.cache3.CacheUrl
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The writer's requests (WriterApi) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class WriterApiTest {

    @Test
    fun bookCategoriesComeUnderTheChosenReadership() = runBlocking {
        // The new-book page picks a readership (no pid), then one of its categories (its id as pid).
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val readerships = WriterApi.getWriterBookFenlei(null).await().data
        assertEquals(listOf("男频", "女频"), readerships.map { it.categoryName })
        val chosen = readerships[1]
        val categories = WriterApi.getWriterBookFenlei(chosen.id).await().data
        assertTrue(categories.isNotEmpty() && categories.all { it.pid == chosen.id })
    }
}
