package app.webcache

import app.book2.ReaderSettings
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A web book's reading place is kept per book; a book with none starts at its first page. */
@RunWith(RobolectricTestRunner::class)
class ChapterRecordStoreTest {
    @Test
    fun theReadingPlaceIsKeptPerBook() {
        AppContext.application = RuntimeEnvironment.getApplication()
        val store = ChapterRecordStore.instance.value
        store.saveRecord(ReaderSettings("w1", 7, 3, 1_000L))

        assertEquals(ReaderSettings("w1", 7, 3, 1_000L), store.loadRecord("w1"))
        assertEquals(ReaderSettings(), store.loadRecord("w2"))
    }
}
