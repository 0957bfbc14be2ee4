/*
 * Opens the topic page in a bare FragmentActivity against the backend replacement and turns the
 * main looper until the rank list fills or 30 seconds pass. It then checks that the list has
 * items, the spinner has stopped and the topic block is visible.
 */
package app.topic

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.BackendSession
import app.api.ApiSwitch
import app.cache3.CacheUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The find tab's topic page loads the hot topics from the backend replacement and stops its spinner. */
@RunWith(RobolectricTestRunner::class)
class TopicHomeFragmentTest {

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun showsTheHotTopics() {
        // Set before the fragment is added, because the page may start loading while it is being
        // created.
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TopicHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val end = System.currentTimeMillis() + 30_000
        // Robolectric's main looper runs nothing on its own, so each turn idles it to run whatever
        // the load has posted, then sleeps 10 ms. If nothing arrives within 30 seconds the loop
        // ends and the item-count assertion fails.
        while (fragment.rankAdapter.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(fragment.rankAdapter.itemCount > 0)
        assertFalse(fragment.viewBinding.swipeRefresh.isRefreshing)
        assertEquals(View.VISIBLE, fragment.viewBinding.llTopic.visibility)
    }
}
