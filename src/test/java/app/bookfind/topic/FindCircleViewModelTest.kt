/*
 * Checks the rows that the circle tab's view model builds. Each test creates a
 * FindCircleViewModel, starts a load and collects every list it posts through posted(). The first
 * test reads from the live API. The second points CacheUrl at a dead local port, so that every
 * read fails.
 */
package app.bookfind.topic

import android.os.Looper
import app.ad.model.ItemStyle
import app.api.ApiSwitch
import app.book.say.ObbeFenItem
import app.cache3.CacheUrl
import com.mileno.book.common.bookfind.circle.provider.FindSaysOrderProvider
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The circle tab's list: the order row heads it, and the first post is followed by a spacer. */
@RunWith(RobolectricTestRunner::class)
class FindCircleViewModelTest {
    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
    }

    /** Waits for [count] posts (the cached read, then the network read) and gives the last.  */
    private fun posted(viewModel: FindCircleViewModel, count: Int): List<Any> {
        // Records a copy of each list, because the view model may post the same list object again
        // after changing it.
        val seen = mutableListOf<List<Any>>()
        viewModel.liveData.observeForever { seen.add(it.toList()) }
        val end = System.currentTimeMillis() + 15_000
        // Stops after count lists or 15 seconds. On a timeout it returns whatever arrived last,
        // and last() throws if nothing arrived at all.
        while (seen.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return seen.last()
    }

    @Test
    fun bestOrderListsTheBestCirclePosts() {
        val viewModel = FindCircleViewModel()
        // The order row carries the page value: page 3 gives OrderItem(3).
        viewModel.page = 3
        viewModel.loadCircleData(1)
        val items = posted(viewModel, 2)
        assertEquals(FindSaysOrderProvider.OrderItem(3), items[0])
        assertEquals("本周书友圈话题", (items[1] as ObbeFenItem).title)
        assertEquals("says_1st", (items[2] as ItemStyle).key)
    }

    @Test
    fun aFailedReadLeavesOnlyTheOrderRow() {
        // Port 9 on localhost refuses the connection, so the network read fails.
        CacheUrl.baseUrl = "http://127.0.0.1:9/"
        val viewModel = FindCircleViewModel()
        viewModel.setOrderLoadCircleData(1)
        val items = posted(viewModel, 2)
        // With the read failed, the list holds only the order row, and no spacer or post follows
        // it.
        assertEquals(listOf<Any>(FindSaysOrderProvider.OrderItem(1)), items)
    }
}
