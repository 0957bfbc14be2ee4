package app.account

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.BackendSession
import app.BackendSession.waitFor
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder
import java.io.File

/** The find-password page, opened as the login page's "forgot password" opens it: a phone account gets a new password. */
@RunWith(RobolectricTestRunner::class)
class FindPasswordPageTest {
    private val phone = "13" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')

    @After
    fun logOut() = BackendSession.logOut()

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    @Test
    fun theSmsCodeSetsTheNewPasswordAndClosesThePage() {
        BackendSession.logIn("find${System.nanoTime()}@bookapp.local")
        runBlocking { UserApiService.service().register(phone, "secret1").requireData() }
        RouteBuilder.create("/app/bind_fragment").apply {
            postcard?.withString("KEY_FRAGMENT", "/app/fragment_find_password")
            postcard?.withString("type", "phone")
        }.navigate()
        val host: FragmentActivity = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        var page: FindPasswordPhoneFragment? = null
        waitFor { page = host.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<FindPasswordPhoneFragment>().firstOrNull(); page?.view != null }
        val binding = page!!.binding
        binding.etPhone.setText(phone)
        binding.tvGetCode.performClick()
        val log = File("target/book-server.log")
        val sent = Regex("verification code for ${Regex.escape(phone)}: (\\d+)")
        waitFor { log.exists() && sent.containsMatchIn(log.readText()) }
        binding.etCode.setText(sent.findAll(log.readText()).last().groupValues[1])
        binding.etPassword.setText("secret9")
        binding.tvConfirm.performClick()
        waitFor { host.isFinishing }
        assertTrue(host.isFinishing)
        assertEquals(200, runBlocking { UserApiService.service().login(phone, "secret9", "") }.code)
    }
}
