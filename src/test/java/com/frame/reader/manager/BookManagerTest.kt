/*
 * Opens chapters through the reader's BookManager against the test backend. Setup gives the app
 * context and base URL that the repositories use for their requests. A server book goes through
 * currentBook: its id finds its source, the source gives the chapter list, and the first chapter
 * is cached to a file on the device. A web book is read through BookWebManager's API from a site
 * address under the same base URL.
 */
package com.frame.reader.manager

import app.api.ApiSwitch
import app.cache3.CacheUrl
import com.frame.reader.bean.CocoBookData
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Opening a book's chapter: a server book through its source, a web book's catalog and chapter through its own site; the text is kept on the device. */
@RunWith(RobolectricTestRunner::class)
class BookManagerTest {
    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        // Points the cache URL at the current API before any repository sends a request.
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
    }

    @After
    fun closeTheBook() {
        // currentBook is shared state, so it is cleared for the tests that follow.
        BookManager.currentBook = null
    }

    @Test
    fun opensABooksFirstChapter() = runBlocking {
        // getBookId() reads the id from currentBook, so the book must be set first.
        BookManager.currentBook = CocoBookData().apply { bookId = "1001" }
        val source = BookManager.detailRepository.findBookSource(BookManager.getBookId())!!
        val chapters = BookManager.bookRepository.getChapterList(BookManager.getBookId(), source)!!
        val first = chapters[0].toChapterEntity()
        assertEquals("第一章 边缘航线", first.title)

        // Downloads the chapter and writes it on the device. getChapterFile then reads that stored
        // text for the same book id and cid.
        assertTrue(BookManager.bookRepository.cacheChapter(first))
        val text = BookManager.bookRepository.getChapterFile("1001", first.cid).readText()
        // The text is passed as the failure message, so a mismatch shows what was actually stored.
        assertTrue(text, text.startsWith("拾光号是一艘老船，船壳上的漆早就被星尘磨成了灰白色。\n船长许安"))
        // The chapter is found by its title, and the first chapter sits at index 0.
        assertEquals(0, BookManager.indexOfChapter("第一章 边缘航线", chapters))
    }

    @Test
    fun opensAWebBooksChapterFromItsSite() = runBlocking {
        val api = BookWebManager.getApi()
        // The catalog comes from the book's page on the test site, not from the book API.
        val chapters = api.queryChapterListFromNet("web1001", ApiSwitch.getCurrentApi().baseUrl + "site/book/1001/")
        assertEquals("第一章 边缘航线", chapters[0].title)

        // Caching the chapter through its link is what makes hasChapter true for that chapter id.
        assertTrue(api.cacheChapterContent("web1001", chapters[0].chapterId, chapters[0].link))
        assertTrue(api.hasChapter("web1001", chapters[0].chapterId))
    }
}
