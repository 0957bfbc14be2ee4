/*
 * Opens a web-search result through the same OpenBook path the app uses, takes the activity start
 * that produces, and builds ActivityWebReader from that intent. It then checks the chapter titles
 * and the first page's text, and taps the menu's next-chapter button to move to the second
 * chapter. Each run logs in with its own address, and closeAndLogOut tears the reader down, closes
 * screens and logs out after every test.
 */
package com.frame.reader.ui

import app.BackendSession
import app.BackendSession.waitFor
import app.api.ApiSwitch
import app.valneren.ShadowNativeEngine
import com.frame.reader.manager.OpenBook
import com.frame.reader.manager.openWebBook
import com.mileno.book.common.websearch.bean.WebBookBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/** A book the web search found on a site, opened as its result row opens it (SearchWebFragment), read from that site. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class WebReaderTest {
    private var screen: ActivityController<ActivityWebReader>? = null

    @After
    fun closeAndLogOut() {
        // Runs pause, stop and destroy in lifecycle order, and skips all three while screen is
        // still null.
        screen?.pause()?.stop()?.destroy()
        BackendSession.closeScreens()
        BackendSession.logOut()
    }

    @Test
    fun aWebBookIsReadFromItsSite() {
        // nanoTime in the address gives each run an account of its own on the backend.
        BackendSession.logIn("web${System.nanoTime()}@bookapp.local")
        OpenBook.lastClickTime = 0
        val found = WebBookBean(bookId = "web1001", bookName = "星海拾光", bookLink = ApiSwitch.getCurrentApi().baseUrl + "site/book/1001/")
        OpenBook(found.bookId, found.bookName, webBook = found).openWebBook()
        // openWebBook only starts an activity, so the test takes that intent from the
        // application's shadow and builds the reader from it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        screen = Robolectric.buildActivity(ActivityWebReader::class.java, intent).setup()
        val reader = screen!!.get()
        val loader = reader.readerController
        // Polls until the controller's status equals 2, and only then reads chapterList and
        // currentPage.
        waitFor { loader.status == 2 }
        assertEquals(listOf("第一章 边缘航线", "第二章 会说话的信标", "第三章 偏离"), loader.chapterList.map { it.title })
        assertTrue(loader.currentPage!!.pages.joinToString("").contains("拾光号是一艘老船，船壳上的漆早就被星尘磨成了灰白色。"))

        reader.readerMenuController.viewBinding.tvNextChapter.performClick()
        // Waits on both conditions because index 1 alone could show before the new chapter's load
        // has brought status back to 2.
        waitFor { loader.status == 2 && loader.chapterIndex == 1 }
        assertEquals("第二章 会说话的信标", loader.currentChapter?.title)
    }
}
