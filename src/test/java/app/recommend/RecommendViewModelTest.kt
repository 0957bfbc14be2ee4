/*
 * Loads the recommend tab for each test by running LoadDataCoroutine on a fresh
 * RecommendViewModel, then reads tabsLiveData. The first test checks the item order: the tag row,
 * then a book list, then an ad style slot. The second test drives MultiClickListener on a
 * hand-built tab row and waits for tabsLiveData to be replaced. It then checks the selection,
 * channelId and the items left.
 */
package app.recommend

import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import app.ad.model.ItemStyle
import app.api.ApiSwitch
import app.book.say.ObbeFenItem
import app.book.say.TagData
import app.cache3.CacheUrl
import binding.LayoutRecommendTabsBinding
import com.mileno.book.common.bookfind.recommend.provider.RecommendTabProvider
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recommend.MultiClickListener

/** The recommend tab: the tag row heads the book lists; tapping a tag lists that tag's book lists. */
@RunWith(RobolectricTestRunner::class)
class RecommendViewModelTest {
    private val viewModel = RecommendViewModel()

    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        // The base URL is pointed at the API that ApiSwitch currently selects, so the load below
        // goes to that server.
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        runBlocking { LoadDataCoroutine(viewModel)() }
        // Idling lets values posted to tabsLiveData arrive before the tests read them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstLoadListsTheTagsAndEveryTagsBookLists() {
        val items = viewModel.tabsLiveData.value!!
        val tags = (items[0] as RecommendTabProvider.TabItem).tags!!.map { it.tag }
        assertEquals(listOf("全部", "精华", "完本", "治愈", "脑洞"), tags)
        assertEquals("我的完本书单", (items[1] as ObbeFenItem).title)
        assertEquals("says_1st", (items[2] as ItemStyle).key)
    }

    @Test
    fun tappingATagSelectsItAndListsOnlyItsBookLists() {
        val context = RuntimeEnvironment.getApplication()
        val binding = LayoutRecommendTabsBinding.inflate(LayoutInflater.from(context))
        val healing = TextView(context).also { binding.llTabs.addView(it) }
        // The all tab starts selected, so the test can see the tap move the selection off it.
        val all = TextView(context).apply { isSelected = true }.also { binding.llTabs.addView(it) }
        val before = viewModel.tabsLiveData.value
        MultiClickListener(binding, RecommendTabProvider(viewModel), TagData(2, "治愈"), 0).onClick(healing)
        val end = System.currentTimeMillis() + 10_000
        // The reload is detected by identity: the loop ends once tabsLiveData holds a new list
        // object, or after 10 s.
        while (viewModel.tabsLiveData.value === before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(healing.isSelected)
        assertFalse(all.isSelected)
        // The tag id given in TagData(2, "治愈") is expected to become the view model's channelId.
        assertEquals(2, viewModel.channelId)
        // No book list has this tag: the tag row stays and the earlier lists go.
        assertEquals(listOf<Any?>(viewModel.tabProvider), viewModel.tabsLiveData.value!!.toList())
    }
}
