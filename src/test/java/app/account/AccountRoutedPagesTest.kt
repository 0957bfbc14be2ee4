/*
 * Drives the account pages opened by route under Robolectric with ShadowNativeEngine, each test
 * starting from its own newly registered address. BackendSession.openPage returns the host
 * activity; tests type into or tap its views, then poll with waitFor until the asynchronous work
 * settles. Outcomes are read from the host's shadow (result code and intent), from UserCenter's
 * user-info LiveData after a refresh, from the latest toast, and from raw HTTP posts sent as a
 * second phone to the same base URL. registerAndLogIn must run before each test, and
 * closeScreensAndLogOut after it.
 */
package app.account

import app.valneren.ShadowNativeEngine
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.api.ApiSwitch
import app.router2.RouteNavigator
import app.usercenter.UserCenter
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.UserCenterApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The account pages that the settings and the more menu open by route (change e-mail, Google binding, devices,
 * the area-code picker), for a newly registered user, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class AccountRoutedPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so nanoTime gives every test its own account; the
     * change-email tests form the new address by prefixing "new".
     */
    private val email = "routed${System.nanoTime()}@bookapp.local"

    @Before
    fun registerAndLogIn() = BackendSession.logIn(email)

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * The * spread passes the array on as separate pairs to openPage's vararg.
     */
    private fun open(route: String, vararg extras: Pair<String, String>) = BackendSession.openPage(route, *extras)

    /**
     * Throws when no toast was shown or the toast has no view, so call it only after an action
     * that shows one.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    /** Types [address] and taps save, past the button's guard against a double tap. */
    private fun changeEmail(host: Activity, address: String) {
        host.findViewById<EditText>(R.id.input_view).setText(address)
        host.findViewById<View>(R.id.action_button).performClick()
        // A second of fake time lets the guard expire and runs posted work, so a second call in
        // the same test is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aNewEmailIsSavedAndHandedBack() {
        val host = open("/app/fragment_change_email", "oldEmail" to email)
        changeEmail(host, "new$email")
        // The save is asynchronous, so the result is checked only once the page is finishing.
        waitFor { host.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertEquals("new$email", shadowOf(host).resultIntent.getStringExtra("email"))
        // The LiveData is read only after a refresh from the server, so the assertion checks the
        // stored address, not just the page's result.
        runBlocking { UserCenter.refreshUserInfo() }
        waitFor { UserCenter.userInfoLiveData.value?.email == "new$email" }
        assertEquals("new$email", UserCenter.userInfoLiveData.value?.email)
    }

    /** The checks run before any request: the unchanged address stops at the first toast. */
    @Test
    fun theSameEmailIsRefusedOnThePage() {
        val host = open("/app/fragment_change_email", "oldEmail" to email)
        changeEmail(host, email)
        assertEquals("邮箱没有变化", toast())
        // The second call runs only because changeEmail waits out the double-tap guard.
        changeEmail(host, "not-an-address")
        assertEquals(app.getString(R.string2.email_invalid), toast())
        assertFalse(host.isFinishing)
    }

    @Test
    fun aBoundGoogleAccountIsUnbound() {
        // Binding through the API before opening the page makes it start in the bound state.
        runBlocking { UserCenterApi.service().bindThirdAccount("google-$email", "id-token", "google") }
        runBlocking { UserCenter.refreshUserInfo() }
        val host = open("/app/fragment_bind_google")
        val unbind = host.findViewById<View>(R.id.negative_button)
        // When bound, only the unbind (negative) button shows, with the already-bound message.
        assertEquals(View.VISIBLE, unbind.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.positive_button).visibility)
        assertEquals(app.getString(R.string.already_bind),
            host.findViewById<TextView>(R.id.message_text).text.toString())

        unbind.performClick()
        // Waits for both the cleared openidGoogle and the hidden button, because the server change
        // and the UI update arrive separately.
        waitFor { UserCenter.userInfoLiveData.value?.openidGoogle.isNullOrEmpty() && unbind.visibility == View.GONE }
        assertTrue(UserCenter.userInfoLiveData.value!!.openidGoogle.isNullOrEmpty())
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.positive_button).visibility)
    }

    /** Another phone logs in to the account (its imei header names it); this phone removes it from the list. */
    @Test
    fun anotherDeviceIsListedAndUnbound() {
        val base = ApiSwitch.getCurrentApi().baseUrl
        // The !! fails the test if the token response has no access_token.
        val token = Regex("\"access_token\"\\s*:\\s*\"(\\w+)\"").find(
            post("${base}v2/token", "username=$email&password=secret1", null))!!.groupValues[1]
        post("${base}v1/my/info", "", token)

        val host = open("/app/fragment_device_manage")
        val list = host.findViewById<RecyclerView>(R.id.recycler_view_2)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val listed = list.adapter!!.itemCount
        // The RecyclerView creates no child rows until it is measured and laid out; the fixed
        // 1080×1920 bounds give it room to bind the rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // single() fails unless exactly one row shows the offLine label, the row for the other
        // phone.
        val other = rows.single { row -> row.findViewById<TextView>(R.id.tv_reader_setting).text == app.getString(R.string.offLine) }
        other.findViewById<View>(R.id.tv_reader_setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // The confirm dialog is a child fragment of the page in fragment_container, not of the
        // activity.
        val confirm = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        confirm.requireView().findViewById<View>(R.id.negative_button).performClick()
        // listed was stored before the removal so that the drop by exactly one can be checked.
        waitFor { list.adapter?.itemCount == listed - 1 }
        assertEquals(listed - 1, list.adapter?.itemCount)
        // The removed phone's login has ended.
        assertTrue(Regex("\"code\"\\s*:\\s*401").containsMatchIn(post("${base}v1/my/info", "", token)))
    }

    /** The area-code picker is a load page: behind the native check it opens in the route host. */
    @Test
    fun theAreaCodePickerOpensInTheRouteHost() {
        RouteNavigator.selectPhoneCodeFragment().navigate()
        // nextStartedActivity takes the intent the navigation recorded on the application's
        // shadow; Robolectric does not start it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("/app/fragment_select_phone_code", intent.getStringExtra("KEY_FRAGMENT"))
        // setup() takes the built host through create, start and resume with the routed intent.
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.isResumed)
    }

    /** A form post from "another phone". */
    private fun post(url: String, form: String, token: String?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The imei header is what tells this phone apart from the app's own session.
        connection.setRequestProperty("imei", "another-phone")
        // The Authorization header is sent only when a token is given; the login post has none.
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(form.toByteArray()) }
        // HttpURLConnection throws on HTTP error statuses when the input stream is read, so the
        // 401 checked above must arrive inside a successful response body.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
