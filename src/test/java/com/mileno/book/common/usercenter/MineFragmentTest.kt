/*
 * Checks MineFragment in two hosts: a bare AppCompatActivity for the logged-out layout and the
 * search row, and ActivityHome for a logged-in user. The tests reset shared process state
 * themselves (theme, session and router) because it outlives a single test. The teardown closes
 * any screens left open. The switch test needs no host: it drives AddBookTipCheckedListener
 * directly and reads the stored flag.
 */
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.BackendSession
import app.BackendSession.waitFor
import app.usercenter.UserCenter
import app.valneren.ShadowNativeEngine
import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab: what it shows once resumed, and the settings page's add-book tip switch. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun theMineTabShowsTheApiAndHidesTheUserRowsWhenLoggedOut() {
        ThemeManager.darkMode = false // whatever an earlier test applied
        BackendSession.logOut() // whatever user an earlier test left logged in
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        // commitNow attaches the fragment at once, so its view binding exists before the looper
        // runs posted work.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ApiSwitch.getCurrentApi().name, mine.viewBinding.tvApiName.text.toString())
        // The night-mode row names the mode a tap switches to.
        assertEquals(host.getString(R.string.title_dark), mine.viewBinding.tvNightMode.text.toString())
        // With the session cleared by logOut, both the user home-page row and the log row are
        // hidden.
        assertEquals(View.GONE, mine.viewBinding.layoutUserHome.visibility)
        assertEquals(View.GONE, mine.viewBinding.layoutUserLog.visibility)
    }

    @Test
    fun theSearchRowOpensTheSearchScreen() {
        // The router is rebuilt so that the search row's navigation resolves, whatever an earlier
        // test did.
        RouteNavigator.initialized = false
        RouterInitializer().initialize(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        mine.viewBinding.layoutSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The search screen is only recorded as started, so its class is read from the recorded
        // intent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActivitySearch::class.java.name, started.component?.className)
    }

    @Test
    fun theAddBookTipSwitchStoresItsState() {
        val switch = SwitchCompat(RuntimeEnvironment.getApplication())
        // The box is checked before the listener is attached, so this first change is not stored.
        // Each later toggle is stored, and each read's default is the opposite of the expected
        // value, so an assertion fails if nothing was written.
        switch.isChecked = true
        switch.setOnCheckedChangeListener(AddBookTipCheckedListener.INSTANCE)
        switch.isChecked = false
        assertFalse(CacheStores.config.getBoolean("KEY_SHOW_ADD_BOOK_TIP", true))
        switch.isChecked = true
        assertTrue(CacheStores.config.getBoolean("KEY_SHOW_ADD_BOOK_TIP", false))
    }

    /** Logged in, the home's mine tab shows the user and their coins, and its home-page row opens the user's page. */
    @Test
    fun theMineTabShowsTheUserAndOpensTheirHomePage() {
        BackendSession.logIn("mine${System.nanoTime()}@bookapp.local")
        val user = UserCenter.userInfoLiveData.value!!
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        // Index 3 is the fourth page, the mine tab, and it is shown without animation.
        home.findViewById<ViewPager2>(R.id.vp_home).setCurrentItem(3, false)
        val mine = { home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull() }
        // The nickname is filled in after the profile request answers, so the test waits for it
        // instead of reading it right after setup.
        waitFor { mine()?.view?.findViewById<TextView>(R.id.tv_nickname)?.text?.isNotEmpty() == true }
        val page = mine()!!.viewBinding
        assertEquals(user.nickname, page.tvNickname.text.toString())
        // A new account shows 0 coins.
        assertEquals("0", page.tvUserMidou.text.toString())
        assertEquals(View.VISIBLE, page.ivUserLevel.visibility)
        // Drains the intents started during home's setup, so the next read returns the one from
        // the tap.
        while (shadowOf(app).nextStartedActivity != null) Unit
        page.layoutUserHome.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ActivityUserHomePage::class.java.name, started.component?.className)
        // The user page is opened for this user, identified by the uuid extra.
        assertEquals(user.uuid, started.getStringExtra("uuid"))
        BackendSession.logOut()
    }
}
