package com.mileno.book.common.drarator

import android.os.Looper
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.qualedex.DraraTorCategoryList
import app.talvarel.DraraTorFenLeiViewModel
import core.AppContext
import kotlinx.coroutines.runBlocking
import com.mileno.book.common.drarator.category.ActivityDraraTorFenLei
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The book mall's requests (DraraTorApi) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class DraraTorApiTest {
    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
    }

    @Test
    fun bookMallTabsShowTheirSectionsAndBookLists() = runBlocking {
        val tab = DraraTorApi.draraTorTabs(false).await().tabList!!.first()
        val sections = DraraTorApi.draraTorTabDetail(tab.id, false).await().list!!
        assertTrue(sections.isNotEmpty() && sections.all { !it.bookList?.data.isNullOrEmpty() })
        val bookLists = DraraTorApi.shudanBookList(tab.id, false).await().list!!
        assertTrue(bookLists.isNotEmpty() && bookLists.all { !it.content?.list.isNullOrEmpty() })
    }

    @Test
    fun categoryPageLoadsTheCategoriesOfBothReaderships() {
        // The category screen's view model publishes the cached list, then the network's.
        val viewModel = DraraTorFenLeiViewModel()
        viewModel.loadData()
        var published: DraraTorCategoryList? = null
        viewModel.liveBookData.observeForever { published = it }
        val end = System.currentTimeMillis() + 10_000
        while (published?.list.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(setOf("1", "2"), published!!.list.map { it.sex }.toSet())
    }

    @Test
    fun categoryScreenIsRefusedWithoutTheNativeLibrary() {
        // The integrity check in BaseActivity.onCreate can't load the app's native library here.
        assertThrows(LinkageError::class.java) { Robolectric.buildActivity(ActivityDraraTorFenLei::class.java).setup() }
    }
}
