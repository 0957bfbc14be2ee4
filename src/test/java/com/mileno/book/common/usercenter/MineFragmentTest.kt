package com.mileno.book.common.usercenter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import app.api.ApiSwitch
import app.cache3.CacheStores
import app.router.RouterInitializer
import app.router2.RouteNavigator
import com.mileno.book.common.bookstore.search.ActivitySearch
import app.settings2.ThemeManager
import com.mileno.book.R
import handlers.AddBookTipCheckedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab: what it shows once resumed, and the settings page's add-book tip switch. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @Test
    fun theMineTabShowsTheApiAndHidesTheUserRowsWhenLoggedOut() {
        ThemeManager.darkMode = false // whatever an earlier test applied
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ApiSwitch.getCurrentApi().name, mine.viewBinding.tvApiName.text.toString())
        // The night-mode row names the mode a tap switches to.
        assertEquals(host.getString(R.string.title_dark), mine.viewBinding.tvNightMode.text.toString())
        assertEquals(View.GONE, mine.viewBinding.layoutUserHome.visibility)
        assertEquals(View.GONE, mine.viewBinding.layoutUserLog.visibility)
    }

    @Test
    fun theSearchRowOpensTheSearchScreen() {
        RouteNavigator.initialized = false
        RouterInitializer().initialize(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        mine.viewBinding.layoutSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActivitySearch::class.java.name, started.component?.className)
    }

    @Test
    fun theAddBookTipSwitchStoresItsState() {
        val switch = SwitchCompat(RuntimeEnvironment.getApplication())
        switch.isChecked = true
        switch.setOnCheckedChangeListener(AddBookTipCheckedListener.INSTANCE)
        switch.isChecked = false
        assertFalse(CacheStores.config.getBoolean("KEY_SHOW_ADD_BOOK_TIP", true))
        switch.isChecked = true
        assertTrue(CacheStores.config.getBoolean("KEY_SHOW_ADD_BOOK_TIP", false))
    }
}
