/*
 * Feeds the click listener of WriterBookChapterProvider rows of different chapter types and audit
 * states, and reads which fragment route each tap starts. The router is rebuilt first, and each
 * tap's started intent is read from the application shadow.
 */
package com.mileno.book.common.evdetor.provider

import android.content.pm.ApplicationInfo
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.writer.FragmentWriterEditVolume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import writer.WriterBookChapterData

/** A tap on a row of a book's chapter list, through the app's router. */
@RunWith(RobolectricTestRunner::class)
class WriterBookChapterProviderTest {

    @Test
    fun chapterRowOpensTheEditorOrTheReviewReasonAndBinRowsNothing() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Resetting the flag makes initialize rebuild the router even if an earlier test already
        // set it up.
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        val tap = WriterBookChapterProvider(FragmentWriterEditVolume()).clickListener
        // Returns the KEY_FRAGMENT extra of the activity the tap started, or null when the tap
        // started none. Each call takes that intent off the shadow's queue, so the next call does
        // not see it.
        fun opened(chapter: WriterBookChapterData): String? {
            tap.onItemClick(0, chapter)
            return shadowOf(app).nextStartedActivity?.getStringExtra("KEY_FRAGMENT")
        }
        assertEquals("/app/fragment_writer_edit_chapter", opened(WriterBookChapterData(id = "7", chapter_type = 2)))
        assertEquals("/app/fragment_writer_audit_fail",
            opened(WriterBookChapterData(id = "7", chapter_type = 2, audit_status = 1)))
        // A row with chapter_type 1 starts no activity.
        assertNull(opened(WriterBookChapterData(id = "7", chapter_type = 1)))
    }
}
