/*
 * Writes a three-chapter .txt into the cache directory, hands it to ActivityFileAssociation as an
 * ACTION_VIEW Intent, and builds ActivityLocalReader from the Intent that screen starts. Storage
 * permissions are granted before anything opens. Once the controller's status is 2, the test
 * checks the chapter titles parsed from the file and the first chapter's text. It then checks that
 * the menu's next-chapter button reaches chapter 1 and shows that chapter's text.
 */
package com.frame.reader.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import app.BackendSession
import app.BackendSession.waitFor
import app.valneren.ShadowNativeEngine
import com.frame.reader.manager.OpenBook
import com.mileno.book.common.localbook.fileassociation.ActivityFileAssociation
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
import java.io.File

/** A .txt file handed to the app (ActivityFileAssociation) is imported and read in the local reader. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class LocalReaderTest {
    private var screen: ActivityController<ActivityLocalReader>? = null

    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        BackendSession.closeScreens()
    }

    @Test
    fun aThreeChapterTxtIsReadChapterByChapter() {
        val app = RuntimeEnvironment.getApplication()
        OpenBook.lastClickTime = 0
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = File(app.cacheDir, "三章.txt")
        // Each chapter is a heading line such as 第一章 第1站, followed by one line of its sentence
        // repeated 40 times. The numeral comes from indexing "一二三" with it - 1, so 1..3 map to its
        // three characters.
        file.writeText((1..3).joinToString("") { "第${"一二三"[it - 1]}章 第${it}站\n" + "这是第${"一二三"[it - 1]}章的内容。".repeat(40) + "\n" })
        Robolectric.buildActivity(ActivityFileAssociation::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup()
        var opened: Intent? = null
        // The association screen starts the reader itself, and that Intent is caught here.
        waitFor { opened = shadowOf(app).nextStartedActivity; opened != null }

        screen = Robolectric.buildActivity(ActivityLocalReader::class.java, opened).setup()
        val reader = screen!!.get()
        val loader = reader.readerController
        waitFor { loader.status == 2 }
        assertEquals(listOf("第一章 第1站", "第二章 第2站", "第三章 第3站"), loader.chapterList.map { it.title })
        // The page texts are joined, so the phrase is found wherever the page breaks fall.
        assertTrue(loader.currentPage!!.pages.joinToString("").contains("这是第一章的内容。"))

        reader.readerMenuController.viewBinding.tvNextChapter.performClick()
        waitFor { loader.status == 2 && loader.chapterIndex == 1 }
        assertTrue(loader.currentPage!!.pages.joinToString("").contains("这是第二章的内容。"))
    }
}
