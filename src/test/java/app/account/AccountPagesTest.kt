package app.account

import app.valneren.ShadowNativeEngine
import app.BackendSession
import app.BackendSession.waitFor
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.settings.work.OpenChangePasswordAction
import app.usercenter.UserCenter
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.UserApiService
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
import router.RouteBuilder
import android.widget.CheckBox
import com.mileno.book.common.usercenter.account.ActivityRegister

/**
 * The account pages that the settings open by route, for a newly registered user, against the backend replacement.
 * A mailed code is read where the server writes it (its log, target/book-server.log, as stubs/server/start keeps it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class AccountPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val email = "account${System.nanoTime()}@bookapp.local"
    private val api get() = UserApiService.service()

    @Before
    fun registerAndLogIn() {
        BackendSession.logIn(email)
    }

    @After
    fun logOut() = BackendSession.logOut()

    private fun openedHost() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
        shadowOf(app).nextStartedActivity).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The settings' change-password page with the new password "secret2" and [old] typed in; submit is disabled. */
    private fun changePasswordPage(old: String) = OpenChangePasswordAction.invoke().let { openedHost() }.also {
        it.findViewById<EditText>(R.id.password).setText("secret2")
        it.findViewById<EditText>(R.id.old_password).setText(old)
        it.findViewById<View>(R.id.submit).isEnabled = false
    }

    @Test
    fun changePasswordLogsInWithTheNewOneAndCloses() {
        val host = changePasswordPage("secret1")
        host.findViewById<View>(R.id.submit).performClick()
        waitFor { host.isFinishing }
        assertTrue(host.isFinishing)
        assertEquals(200, runBlocking { api.login(email, "secret2", "") }.code)
    }

    /** A failed change enables submit again for another try. */
    @Test
    fun aWrongOldPasswordKeepsThePageAndThePassword() {
        val host = changePasswordPage("wrong")
        val submit = host.findViewById<View>(R.id.submit)
        submit.performClick()
        waitFor { submit.isEnabled }
        assertFalse(host.isFinishing)
        assertEquals(200, runBlocking { api.login(email, "secret1", "") }.code)
    }

    /** The register page (ActivityRegister): only the code mailed to the address registers it, once the agreement is ticked. */
    @Test
    fun registerByEmailWithTheMailedCodeHandsTheAccountBack() {
        val host = Robolectric.buildActivity(ActivityRegister::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<EditText>(R.id.et_email).setText("new$email")
        val code = BackendSession.codeSentBy("new$email") { host.findViewById<View>(R.id.tv_send_code).performClick() }
        host.findViewById<EditText>(R.id.et_code).setText("000000")
        host.findViewById<EditText>(R.id.et_password).setText("secret3")
        host.findViewById<View>(R.id.btn_login).performClick()
        host.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        host.findViewById<View>(R.id.btn_login).performClick()
        waitFor(2_000) { shadowOf(host).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
        host.findViewById<EditText>(R.id.et_code).setText(code)
        host.findViewById<View>(R.id.btn_login).performClick()
        waitFor { shadowOf(host).resultCode == Activity.RESULT_OK }
        assertEquals("new$email", shadowOf(host).resultIntent.getStringExtra("email"))
        assertEquals(200, runBlocking { api.login("new$email", "secret3", "") }.code)
    }

    @Test
    fun theMailedCodeVerifiesTheAddressAndCloses() {
        assertFalse(UserCenter.userInfoLiveData.value!!.isMailVerified)
        RouteBuilder.create("/app/bind_fragment").apply {
            postcard?.withString("KEY_FRAGMENT", "/app/fragment_verify_email")
        }.navigate()
        val host = openedHost()
        assertEquals(email, host.findViewById<TextView>(R.id.et_email).text.toString())
        val code = BackendSession.codeSentBy(email) { host.findViewById<View>(R.id.tv_send_code).performClick() }
        host.findViewById<EditText>(R.id.et_code).setText(code)
        host.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor { host.isFinishing && UserCenter.userInfoLiveData.value!!.isMailVerified }
        assertTrue(host.isFinishing)
        assertTrue(UserCenter.userInfoLiveData.value!!.isMailVerified)
    }
}
