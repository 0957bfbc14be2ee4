/*
 * Writes a small TXT book into the app's files directory, points BookManager.currentBook at it as
 * a local book, and builds a LocalPageLoader on a PageView. Each test calls onReset and then polls
 * opened, because the opening is not done when onReset returns. The tests then check the charset
 * found from the bytes, the chapter titles, and the text each chapter reader gives back. The three
 * tests repeat the same setup and differ only in the bytes written.
 */
package app.reader

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.BackendSession
import com.frame.reader.bean.CocoBookData
import com.frame.reader.manager.BookManager
import com.frame.reader.page.PageView
import com.mileno.book.common.localbook.bean.LocalBookFileBean
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.charset.Charset

/** Opening a local TXT book: its encoding is found from its bytes and it is split at its chapter headings. */
@RunWith(RobolectricTestRunner::class)
class LocalPageLoaderTest {
    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aGbkBookIsSplitAtItsChapterHeadings() {
        // AppContext.application is global state: it is set before filesDir is read and before the
        // loader is built.
        AppContext.application = RuntimeEnvironment.getApplication()
        val file = File(AppContext.application.filesDir, "book.txt")
        file.writeBytes("第一章 启程\n天刚亮，船就离了岸。\n第二章 归来\n十年后他回到了港口。\n".toByteArray(Charset.forName("GBK")))
        // The book reaches the loader only through this shared field, so it is set before
        // LocalPageLoader is constructed.
        BookManager.currentBook = CocoBookData().apply { isLocal = true; localBook = LocalBookFileBean(path = file.path) }
        // The activity is only created, not set up, which is enough to give PageView and the
        // loader a context.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val loader = LocalPageLoader(PageView(activity, null), activity)

        loader.onReset()
        // Waits up to 10 s, idling the main looper every 10 ms so posted work runs; if opened
        // never turns true, the asserts below fail rather than hang.
        val end = System.currentTimeMillis() + 10_000
        while (!loader.opened && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Nothing tells the loader the file is GBK: the name has to come from the bytes alone.
        assertEquals("GBK", loader.charset.name())
        assertEquals(listOf("第一章 启程", "第二章 归来"), loader.chapters.map { it.title })
        // Chapter 2 is read through its own reader, so its text must be decoded from that
        // chapter's byte range.
        assertTrue(loader.openChapterReader(loader.chapters[1]).readText().contains("十年后他回到了港口。"))
    }

    /** A UTF-8 book that opens with a blank line and has no headings is read whole, in UTF-8, as one piece. */
    @Test
    fun aUtf8BookWithoutHeadingsIsReadWhole() {
        AppContext.application = RuntimeEnvironment.getApplication()
        // The leading newline means the file does not open with a heading; with no heading found,
        // the whole text is expected back byte for byte as one chapter.
        val text = "\n天刚亮，船就离了岸。\n十年后他回到了港口。\n"
        val file = File(AppContext.application.filesDir, "book.txt")
        file.writeBytes(text.toByteArray(Charsets.UTF_8))
        BookManager.currentBook = CocoBookData().apply { isLocal = true; localBook = LocalBookFileBean(path = file.path) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val loader = LocalPageLoader(PageView(activity, null), activity)

        loader.onReset()
        val end = System.currentTimeMillis() + 10_000
        while (!loader.opened && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("UTF-8", loader.charset.name())
        // single() also fails unless exactly one chapter was made.
        assertEquals(text, loader.openChapterReader(loader.chapters.single()).readText())
    }

    /** Headings after the first 1 MB block, where a character's bytes straddle the block boundary, open their chapters at their own bytes. */
    @Test
    fun chaptersPastAStraddledBlockBoundaryStartAtTheirHeadings() {
        AppContext.application = RuntimeEnvironment.getApplication()
        // 15 + 33,824 × 31 = 1,048,559, so offset 1,048,576 lies 17 bytes into the next line, two
        // bytes into its sixth character.
        val file = File(AppContext.application.filesDir, "book.txt")
        // 15 heading bytes and 31-byte lines put the 1 MB boundary inside the third byte of a character.
        file.writeBytes(("第1章 启程\n" + "天刚亮，船就离了岸。\n".repeat(34_000) + "第2章 归来\n十年后他回到了港口。\n第3章 重逢\n旧友在码头等他。\n").toByteArray(Charsets.UTF_8))
        BookManager.currentBook = CocoBookData().apply { isLocal = true; localBook = LocalBookFileBean(path = file.path) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val loader = LocalPageLoader(PageView(activity, null), activity)

        loader.onReset()
        val end = System.currentTimeMillis() + 10_000
        while (!loader.opened && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // All three headings must be found, although the second lies past the first 1 MB block.
        assertEquals(listOf("第1章 启程", "第2章 归来", "第3章 重逢"), loader.chapters.map { it.title })
        // Exact equality checks that chapter 2 starts at its heading's first byte and stops just
        // before chapter 3's heading, not shifted by the straddled character.
        assertEquals("第2章 归来\n十年后他回到了港口。\n", loader.openChapterReader(loader.chapters[1]).readText())
        assertEquals("第3章 重逢\n旧友在码头等他。\n", loader.openChapterReader(loader.chapters[2]).readText())
    }
}
