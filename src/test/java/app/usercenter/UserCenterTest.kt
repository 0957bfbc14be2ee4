/*
 * Exercises the login state held by UserCenter: the checkLogin gate, saving a token (which fetches
 * the profile with it), logout, and the notice switch against the backend replacement. UserCenter
 * is shared across tests, so each test sets its own starting state, and the @After method logs out
 * and idles the looper. Async results are awaited by polling. save turns the main looper until its
 * callback reports. call runs a suspend block on GlobalScope while BackendSession.waitFor turns
 * the looper. post sends a raw form to get a real token.
 */
package app.usercenter

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.api.ApiSwitch
import app.BackendSession
import app.book.model.TokenData
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.dialog.NiceDialogFragment
import app.user.UserInfoBean
import app.http.cache.tryAwait
import com.google.gson.Gson
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

/** The login state UserCenter holds: the gate, the token kept in the app's store, and logout. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {

    /**
     * Runs everything posted to the main looper so far. The tests call it after UserCenter changes
     * and before reading state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** UserCenter outlives a test class; the next ones start logged out. */
    @After
    fun logOut() {
        BackendSession.closeScreens()
        UserCenter.logout()
        idle()
    }

    private fun logIn() {
        // A token together with a profile that has a uuid is what these tests treat as logged in.
        UserCenter.userToken = TokenData("abc", "Bearer")
        UserCenter.updateUserInfo(Gson().fromJson("""{"uuid":"u1"}""", UserInfoBean::class.java))
        idle()
    }

    @Test
    fun theLoginGateAsksALoggedOutUserAndRunsTheActionForALoggedInOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserCenter.logout()
        idle()
        var runs = 0
        // Logged out, the action must not run, and a NiceDialogFragment is shown instead.
        UserCenter.checkLogin(activity) { runs++ }
        idle()
        assertEquals(0, runs)
        assertTrue(activity.supportFragmentManager.fragments.any { it is NiceDialogFragment<*> })
        logIn()
        // Logged in, the action runs at once, with no looper idle needed.
        UserCenter.checkLogin(activity) { runs++ }
        assertEquals(1, runs)
    }

    @Test
    fun aSavedTokenIsKeptInTheStoreAndTheProfileFetchedWithItLogsIn() {
        UserCenter.logout()
        idle()
        // Must point at the backend replacement before the profile fetch and the raw post below.
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        // The backend replacement knows no such token, so the profile fetch is refused: no login.
        assertFalse(save(TokenData("unknown", "Bearer")))
        // The token is stored even though the fetch fails. getAuthorization joins the type and the
        // token into "Bearer unknown".
        assertEquals("Bearer unknown", CacheStores.userInfo.getObject("UserToken", TokenData::class.java)?.getAuthorization())
        assertFalse(UserCenter.isLoggedIn())
        // A token the server handed out: UserApi fetches the profile with it and the user is logged in.
        val login = JSONObject(post("v2/token", "username=reader@bookapp.local&password=reader")).getJSONObject("data")
        assertTrue(save(TokenData(login.getString("access_token"), login.getString("token_type"))))
        idle()
        assertTrue(UserCenter.isLoggedIn())
        assertEquals("u-reader", UserCenter.userInfoLiveData.value?.uuid)
        assertEquals("u-reader", CacheStores.userInfo.getObject("UserCenter", UserInfoBean::class.java)?.uuid)
    }

    /** Saves the token and runs the main looper (where a failed fetch reports) until the result comes. */
    private fun save(token: TokenData): Boolean {
        // Null means no result yet; the loop ends on the first result or after 10 seconds.
        val result = AtomicReference<Boolean>()
        UserCenter.saveUserToken(token) { result.set(it) }
        val end = System.currentTimeMillis() + 10_000
        while (result.get() == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return result.get()
    }

    private fun post(path: String, form: String): String {
        // A plain HttpURLConnection outside the app's client, so the token comes straight from the
        // server.
        val connection = URL(CacheUrl.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    @Test
    fun logoutForgetsTheTokenAndTheProfileInTheStore() {
        logIn()
        // The token is put in the store by hand, so logout has a stored token to clear.
        CacheStores.userInfo.putObject("UserToken", UserCenter.userToken)
        assertTrue(UserCenter.isLoggedIn())
        UserCenter.logout()
        idle()
        assertFalse(UserCenter.isLoggedIn())
        // After logout the token string is empty rather than null.
        assertEquals("", UserCenter.getTokenString())
        assertNull(CacheStores.userInfo.getObject("UserToken", TokenData::class.java))
        assertNull(CacheStores.userInfo.getObject("UserCenter", UserInfoBean::class.java))
    }

    /** Runs [block] off the main thread while the main looper turns, as the app's own coroutines run. */
    private fun <T> call(block: suspend () -> T): T {
        // Started on GlobalScope, off the test thread, and polled with waitFor so the main looper
        // keeps turning. runBlocking then only collects the finished result.
        val job = GlobalScope.async { block() }
        BackendSession.waitFor { job.isCompleted }
        return runBlocking { job.await() }
    }

    @Test
    fun theNoticeSwitchReachesTheServerProfileAndLoginOutEndsTheServerSession() {
        // A freshly registered user, whose notice switch starts on.
        BackendSession.logIn("notice${System.nanoTime()}@bookapp.local")
        assertTrue(UserCenter.userInfoLiveData.value!!.isSaysNoticeOn())
        // Sending "2" is expected to turn the profile's isSaysNoticeOn to false, as the next wait
        // checks.
        assertTrue(call { UserCenter.requestSwitchNotification("2") }.isSuccess())
        BackendSession.waitFor { UserCenter.userInfoLiveData.value?.isSaysNoticeOn() == false }
        assertFalse(UserCenter.userInfoLiveData.value!!.isSaysNoticeOn())
        val token = UserCenter.userToken!!
        UserCenter.logout()
        idle()
        // Logged out, the switch is refused and reported as a failure.
        assertFalse(call { UserCenter.requestSwitchNotification("1") }.isSuccess())
        // Ends the old token's server session. Saving that token afterwards must then fail to log
        // in.
        assertNotNull(call { UserApi.loginOut(token.getAuthorization()).tryAwait() })
        assertFalse(save(token))
    }
}
