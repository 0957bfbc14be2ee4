package app.account

import app.valneren.ShadowNativeEngine
import app.BackendSession
import app.BackendSession.waitFor
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import java.io.File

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

    /** The register page that ActivityRegister shows (refused by the native check), in a plain host. */
    @Test
    fun registerByEmailWaitsForTheAgreementAndHandsTheAccountBack() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LoginAgreementFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        page.binding.etEmail.setText("new$email")
        page.binding.etPassword.setText("secret3")
        page.binding.btnLogin.performClick()
        waitFor(1_000) { shadowOf(host).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
        page.binding.cbAgree.isChecked = true
        page.binding.btnLogin.performClick()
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
        host.findViewById<View>(R.id.tv_send_code).performClick()
        val log = File("target/book-server.log")
        val sent = Regex("verification code for ${Regex.escape(email)}: (\\d+)")
        waitFor { log.exists() && sent.containsMatchIn(log.readText()) }
        host.findViewById<EditText>(R.id.et_code).setText(sent.find(log.readText())!!.groupValues[1])
        host.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor { host.isFinishing && UserCenter.userInfoLiveData.value!!.isMailVerified }
        assertTrue(host.isFinishing)
        assertTrue(UserCenter.userInfoLiveData.value!!.isMailVerified)
    }
}
