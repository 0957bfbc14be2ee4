package app.drarator.viewmodel2

import android.os.Looper
import app.api.ApiSwitch
import app.cache3.CacheUrl
import book.detail2.BookDetailData
import book.view.SubtitleProvider
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The new-books page's list: the backend's newest books under their headings, the first heading counting its books. */
@RunWith(RobolectricTestRunner::class)
class DraraTorNewLatestModelTest {

    @Test
    fun newBooksArriveUnderHeadingsThatCountThem() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val model = DraraTorNewLatestModel()
        model.loadData()
        val end = System.currentTimeMillis() + 10_000
        while (model.list.value.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val items = model.list.value!!
        val heading = items[0] as SubtitleProvider.Data
        val books = items.drop(1).takeWhile { it is BookDetailData }
        assertTrue(books.isNotEmpty())
        assertEquals(books.size.toString(), heading.count)
    }
}
