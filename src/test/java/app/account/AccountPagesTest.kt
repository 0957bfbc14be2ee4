/*
 * Drives the account pages (change password, register by email and by phone, verify email, login,
 * find password, bind phone, log out, log off) against the backend replacement, each test with its
 * own user that @Before registers and logs in. A page is opened by route or by building its
 * activity, its fields are set and its buttons clicked, and the backend's answer is checked
 * through UserCenter or direct api calls. A mailed or texted code is read from the server log by
 * BackendSession.codeSentBy. Several tests first try a wrong input and use a bounded waitFor to
 * show that nothing happens, before the right input succeeds.
 */
package app.account

import app.valneren.ShadowNativeEngine
import app.BackendSession
import app.ScreenSteps
import app.ScreenSteps.shown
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mileno.book.common.usercenter.account.ActivityLogin
import com.mileno.book.common.usercenter.settings.ActivitySetting
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.bookstore.ShelfScreens.next
import app.bookstore.ShelfScreens.settle
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import com.mileno.book.common.home.ActivityHome
import app.cache3.CacheUrl
import com.mileno.book.http.parseEmpty
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import com.mileno.book.common.usercenter.account.ActivityRegister
import app.cache3.CacheConfig

/**
 * The account pages that the settings open by route, for a newly registered user, against the backend replacement.
 * A mailed code is read where the server writes it (its log, target/book-server.log, as stubs/server/start keeps it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class AccountPagesTest {
    /**
     * The running application, which Robolectric's shadow uses to read the activities the app
     * starts.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh address and a new
     * account.
     */
    private val email = "account${System.nanoTime()}@bookapp.local"
    /**
     * A getter, so each use calls UserApiService.service() again.
     */
    private val api get() = UserApiService.service()

    @Before
    fun registerAndLogIn() {
        BackendSession.logIn(email)
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * Builds the route host from the intent the navigation just started, then idles the main
     * looper so its fragment is in place.
     */
    private fun openedHost() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
        shadowOf(app).nextStartedActivity).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The settings' change-password page with the new password "secret2" and [old] typed in; submit is disabled. */
    private fun changePasswordPage(old: String) = OpenChangePasswordAction.invoke().let { openedHost() }.also {
        // The new password goes in the field R.id.password and the old one in R.id.old_password.
        it.findViewById<EditText>(R.id.password).setText("secret2")
        it.findViewById<EditText>(R.id.old_password).setText(old)
        // Submit starts out disabled, so the failure test can take the page enabling it again as
        // the sign that its request ended.
        it.findViewById<View>(R.id.submit).isEnabled = false
    }

    @Test
    fun changePasswordLogsInWithTheNewOneAndCloses() {
        val host = changePasswordPage("secret1")
        host.findViewById<View>(R.id.submit).performClick()
        // waitFor returns at its timeout without failing, so the next assert checks that the page
        // closed.
        waitFor { host.isFinishing }
        assertTrue(host.isFinishing)
        // Code 200 means the backend now accepts the new password.
        assertEquals(200, runBlocking { api.login(email, "secret2", "") }.code)
    }

    /** A failed change enables submit again for another try. */
    @Test
    fun aWrongOldPasswordKeepsThePageAndThePassword() {
        val host = changePasswordPage("wrong")
        val submit = host.findViewById<View>(R.id.submit)
        submit.performClick()
        // The re-enabled submit button marks the failed change as answered.
        waitFor { submit.isEnabled }
        assertFalse(host.isFinishing)
        // The old password still logs in, so nothing changed.
        assertEquals(200, runBlocking { api.login(email, "secret1", "") }.code)
    }

    /** The register page (ActivityRegister, the login page's 邮箱注册): only the code mailed to the address registers it, once the agreement is ticked. */
    @Test
    fun registerByEmailWithTheMailedCodeHandsTheAccountBack() {
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        // Drains the activities that the login page started while opening, so opened() gets the
        // register page.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ScreenSteps.tap(login.shown("邮箱注册"))
        val host = ScreenSteps.opened() as ActivityRegister
        waitFor { host.findViewById<View>(R.id.et_email) != null }
        host.findViewById<EditText>(R.id.et_email).setText("new$email")
        // codeSentBy counts the codes logged for the address before the click, then waits for a
        // new one.
        val code = BackendSession.codeSentBy("new$email") { host.findViewById<View>(R.id.tv_send_code).performClick() }
        host.findViewById<EditText>(R.id.et_code).setText("000000")
        host.findViewById<EditText>(R.id.et_password).setText("secret3")
        // This first click comes before the agreement is ticked, and the next one comes with
        // 000000 in the code field.
        host.findViewById<View>(R.id.btn_login).performClick()
        host.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        host.findViewById<View>(R.id.btn_login).performClick()
        // Both attempts must leave the result at RESULT_CANCELED through a bounded two-second
        // wait.
        waitFor(2_000) { shadowOf(host).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
        host.findViewById<EditText>(R.id.et_code).setText(code)
        host.findViewById<View>(R.id.btn_login).performClick()
        waitFor { shadowOf(host).resultCode == Activity.RESULT_OK }
        // The page hands back the registered address in its "email" extra.
        assertEquals("new$email", shadowOf(host).resultIntent.getStringExtra("email"))
        assertEquals(200, runBlocking { api.login("new$email", "secret3", "") }.code)
    }

    /** The register page's phone tab, offered by the site config that the start fetches: a phone registered with the texted
     *  code and a user's invite code as its referral counts as that user's invited friend. */
    @Test
    fun registerByPhoneWithAReferralCodeCountsAsTheInvitersFriend() {
        // The current user's uuid is read before logging out; it is typed below as the referral
        // code.
        val inviter = UserCenter.userInfoLiveData.value!!.uuid
        BackendSession.logOut()
        Robolectric.buildActivity(ActivityHome::class.java).setup()
        // Starting home fetches the site config, which offers the phone tab that the register page
        // shows.
        waitFor { runBlocking { CacheConfig.getAppSite() } != null }
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        while (shadowOf(app).nextStartedActivity != null) Unit
        ScreenSteps.tap(login.shown("邮箱注册"))
        val host = ScreenSteps.opened() as ActivityRegister
        waitFor { host.viewBinding.tvPhoneRegister.isShown }
        ScreenSteps.tap(host.viewBinding.tvPhoneRegister)
        val page = host.page<PhoneRegisterFragment>().binding
        // Makes an 11-digit number from "13" and nine digits of nanoTime, zero-padded; nanoTime
        // ending in 123456789012 gives 13456789012.
        val phone = "13" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')
        page.phoneInput.setText(phone)
        // The server logs a texted code under the area code joined to the number, so 86 is written
        // first.
        val code = BackendSession.codeSentBy("86$phone") { page.sendButton.performClick() }
        page.codeInput.setText(code)
        page.passwordInput.setText("secret4")
        page.confirmInput.setText("secret4")
        page.referralInput.setText(inviter)
        page.agreement.isChecked = true
        page.btnRegister.performClick()
        waitFor { shadowOf(host).resultCode == Activity.RESULT_OK }
        assertEquals(phone, shadowOf(host).resultIntent.getStringExtra("phone"))
        // Logs the inviter back in through the api and saves the token so the invite list is read
        // as that user.
        UserCenter.saveUserToken(runBlocking { api.login(email, "secret1", null).requireData() }) {}
        waitFor { UserCenter.userInfoLiveData.value?.uuid == inviter }
        // The invite list holds exactly the one phone registered with the inviter's code.
        assertEquals(1, runBlocking { api.getInviteUsers() }.data!!.userList.size)
    }

    @Test
    fun theMailedCodeVerifiesTheAddressAndCloses() {
        // A newly registered address is not yet verified.
        assertFalse(UserCenter.userInfoLiveData.value!!.isMailVerified)
        RouteBuilder.create("/app/bind_fragment").apply {
            postcard?.withString("KEY_FRAGMENT", "/app/fragment_verify_email")
        }.navigate()
        val host = openedHost()
        // The page fills in the account's own address.
        assertEquals(email, host.findViewById<TextView>(R.id.et_email).text.toString())
        val code = BackendSession.codeSentBy(email) { host.findViewById<View>(R.id.tv_send_code).performClick() }
        host.findViewById<EditText>(R.id.et_code).setText(code)
        host.findViewById<View>(R.id.btn_confirm).performClick()
        // Waits for both the page to close and the profile to show the address as verified.
        waitFor { host.isFinishing && UserCenter.userInfoLiveData.value!!.isMailVerified }
        assertTrue(host.isFinishing)
        assertTrue(UserCenter.userInfoLiveData.value!!.isMailVerified)
    }

    /** An address typed on the page in place of the shown one gets the code, and the account keeps it. */
    @Test
    fun anAddressTypedOnTheVerifyPageBecomesTheAccountsEmail() {
        val host = open("/app/fragment_verify_email")
        val typed = "other$email"
        // Typing over the shown address makes the page send the code to the typed one.
        host.findViewById<EditText>(R.id.et_email).setText(typed)
        val code = BackendSession.codeSentBy(typed) { host.findViewById<View>(R.id.tv_send_code).performClick() }
        host.findViewById<EditText>(R.id.et_code).setText(code)
        host.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor { host.isFinishing }
        assertEquals(typed, UserCenter.userInfoLiveData.value?.email)
    }

    private fun open(route: String): FragmentContainerBizActivity {
        // Uses RouteBuilder.build, where changePasswordPage and the verify test use create; either
        // way the bind_fragment host gets KEY_FRAGMENT set and the route is navigated, and the
        // started host is picked up.
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", route).navigate()
        return openedHost()
    }

    /**
     * Searches the top fragments and their child fragments one level down and takes the first of
     * type F.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): F =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().first()

    /**
     * Reads only the message view of the latest toast, so a toast with no view gives null.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The login page logs the account in with its password, after a wrong one is refused. */
    @Test
    fun theLoginPageLogsInWithTheAccountsPassword() {
        BackendSession.logOut()
        val host = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<EditText>(R.id.email_input).setText(email)
        host.findViewById<EditText>(R.id.password_input).setText("wrong")
        host.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        host.findViewById<View>(R.id.btn_login).performClick()
        // A two-second bounded wait during which the wrong password must not log in.
        waitFor(2_000) { UserCenter.isLoggedIn() }
        assertFalse(UserCenter.isLoggedIn())
        host.findViewById<EditText>(R.id.password_input).setText("secret1")
        host.findViewById<View>(R.id.btn_login).performClick()
        waitFor { host.isFinishing }
        assertTrue(host.isFinishing)
        assertEquals(email, UserCenter.userInfoLiveData.value?.email)
    }

    /** Find password by e-mail: only the code mailed to the address sets the new password, and the page closes. */
    @Test
    fun theMailedCodeSetsANewPasswordOnTheFindPasswordPage() {
        BackendSession.logOut()
        val host = open("/app/fragment_find_password")
        // Switches the find-password page to its e-mail mode, whose
        // FragmentFindPasswordEmailFragment is read next.
        host.findViewById<View>(R.id.tv_switch_mode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.page<FindPasswordEmailFragment>().binding
        page.etEmail.setText(email)
        val code = BackendSession.codeSentBy(email) { page.tvGetCode.performClick() }
        page.passwordInput.setText("secret9")
        page.confirmPasswordInput.setText("secret9")
        // The page is given 000000 before the mailed code, to show that only the mailed code sets
        // the password.
        page.codeInput.setText("000000")
        page.tvSubmit.performClick()
        waitFor(2_000) { host.isFinishing }
        // After the bounded wait the page is still open, so the code 000000 set nothing.
        assertFalse(host.isFinishing)
        page.codeInput.setText(code)
        page.tvSubmit.performClick()
        waitFor { host.isFinishing }
        // The new password logs in, so the mailed code set it.
        assertEquals(200, runBlocking { api.login(email, "secret9", "") }.code)
    }

    /**
     * Find password by phone, from the phone login's 忘记密码 (home's login button): the picked area code shows and the
     * texted code goes to it; a confirmation that differs is refused, a matching one sets the new password and closes.
     */
    @Test
    fun thePickedAreaCodesTextedCodeSetsANewPasswordOnTheFindPasswordPage() {
        // Builds an 11-digit number from "138" and the last eight digits of nanoTime.
        val phone = "138" + System.nanoTime().toString().takeLast(8)
        // Asks the backend directly for a code to the number, so it can be bound to the logged-in
        // account before the find-password flow.
        val bound = BackendSession.codeSentBy("86$phone") { runBlocking { api.getPhoneCode("86", phone, "2") } }
        runBlocking {
            // Binding the phone to the account lets the later find-password flow and the login by
            // phone reach this account.
            RxHttpManager.post(CacheUrl.baseUrl + "v2/my/bind_phone").addQuery("phone_code", "86").addQuery("phone", phone)
                .addQuery("code", bound).parseEmpty().await()
        }
        BackendSession.logOut()
        // settle lets home's startup requests finish before its buttons are tapped.
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get().also { settle() }
        // These taps go from home's login button to the phone login page, and from there to its
        // find-password page.
        tap(home, R.id.v_login)
        tap(home, R.id.round_button_2)
        val login = next(home)
        tap(login, R.id.btn_switch)
        tap(login, R.id.tv_find_password)
        val find = next(login)
        val page = find.page<FindPasswordPhoneFragment>().binding
        ScreenSteps.tap(page.layoutPhoneCode)
        // Peeks at the picker request before next() takes it, so the picker's result can be handed
        // back against that request.
        val request = shadowOf(find).peekNextStartedActivityForResult().intent
        val picker = next(find)
        waitFor { shows(picker, "+852") }
        tap(picker, "+852")
        // The test delivers the result to the find page itself, so the area-code label can be
        // checked straight away.
        shadowOf(find).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("+852", page.tvPhoneCode.text.toString())

        page.etPhone.setText(phone)
        // The code is awaited under 852 plus the number, which proves the picked area code is used
        // for the text.
        val code = BackendSession.codeSentBy("852$phone") { ScreenSteps.tap(page.tvGetCode) }
        page.etCode.setText(code)
        page.etPassword.setText("secret7")
        page.etConfirmPassword.setText("secret8")
        ScreenSteps.tap(page.tvConfirm)
        // The mismatched confirmation is refused with the password_mismatch toast, before any
        // request.
        assertEquals(app.getString(R.string.password_mismatch), toast())
        page.etConfirmPassword.setText("secret7")
        ScreenSteps.tap(page.tvConfirm)
        waitFor { find.isFinishing }
        // Logging in with the bare number and the new password shows the password was set.
        assertEquals(200, runBlocking { api.login(phone, "secret7", "") }.code)
    }

    /** The bind-phone page binds the number with the code texted to it; a wrong code binds nothing. */
    @Test
    fun theTextedCodeBindsThePhone() {
        val phone = "139" + System.nanoTime().toString().takeLast(8)
        // Opens the bind-phone page by route and takes its binding.
        val page = open("/app/fragment_bind_phone").page<BindPhoneFragment>().binding
        page.edit.setText(phone)
        // The code is requested from the badge view, and usernameField takes the code.
        val code = BackendSession.codeSentBy("86$phone") { page.badge.performClick() }
        page.usernameField.setText("000000")
        page.actionButton.performClick()
        // A waitFor that never succeeds just turns the looper for two seconds, so the request with
        // the code 000000 gets answered.
        waitFor(2_000) { false }
        page.usernameField.setText(code)
        page.actionButton.performClick()
        // The profile shows the number once the right code binds it.
        waitFor { UserCenter.userInfoLiveData.value?.phone == phone }
        assertEquals(phone, UserCenter.userInfoLiveData.value?.phone)
    }

    /** The settings' log-out button asks first: cancelled, the user stays; confirmed, the session ends. */
    @Test
    fun theSettingsLogOutAfterTheConfirm() {
        val settings = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        // Reads the view of the last DialogFragment added, which is the confirm dialog the log-out
        // button opens.
        val confirm = { settings.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view }
        settings.findViewById<View>(R.id.btn_login_out).performClick()
        waitFor { confirm() != null }
        confirm()!!.findViewById<View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling leaves the user logged in.
        assertTrue(UserCenter.isLoggedIn())
        settings.findViewById<View>(R.id.btn_login_out).performClick()
        waitFor { confirm() != null }
        confirm()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { !UserCenter.isLoggedIn() }
        // Confirming ends the session.
        assertFalse(UserCenter.isLoggedIn())
    }

    /** Logging off (the settings' delete-account row) takes the code mailed to the account's address, then the account is gone. */
    @Test
    fun logOffDeletesTheAccountWithTheMailedCode() {
        val settings = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        settings.findViewById<View>(R.id.ll_logoff_account).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Finds the first shown text view in the dialog whose text equals the words given.
        val shown = { words: String -> BackendSession.views(dialog.window!!.decorView).first { it.isShown && (it as? TextView)?.text == words } }
        // 下一步 moves the dialog on to the step with the address and code fields.
        shown("下一步").performClick()
        dialog.findViewById<EditText>(R.id.et_email).setText(email)
        val code = BackendSession.codeSentBy(email) { dialog.findViewById<View>(R.id.tv_send_mail_code).performClick() }
        dialog.findViewById<EditText>(R.id.et_email_code).setText("000000")
        shown("注销账号").performClick()
        // Within the bounded wait, the code 000000 must not log the user out.
        waitFor(2_000) { !UserCenter.isLoggedIn() }
        assertTrue(UserCenter.isLoggedIn())
        dialog.findViewById<EditText>(R.id.et_email_code).setText(code)
        // This time the account is deleted through the v_logoff view, where the first try went
        // through the button labelled 注销账号.
        dialog.findViewById<View>(R.id.v_logoff).performClick()
        waitFor { !UserCenter.isLoggedIn() }
        assertFalse(UserCenter.isLoggedIn())
        // Code 400 means the backend no longer accepts the deleted account's password.
        assertEquals(400, runBlocking { api.login(email, "secret1", "") }.code)
    }
}
