package app.obbefen.download

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.account.PhoneRegisterFragment
import app.usercenter.UserCenter
import app.BackendSession
import app.BackendSession.waitFor
import app.bookstore.ShelfScreens.backHome
import app.bookstore.ShelfScreens.logInOn
import app.bookstore.ShelfScreens.next
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.openHomeLoggedOut
import app.bookstore.ShelfScreens.settle
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.view
import app.valneren.ShadowNativeEngine
import com.frame.reader.manager.BookManager
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Downloads for offline: a shelf book ticked on the manage page is downloaded, chapter by chapter, and listed as done. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class DownloadFragmentTest {
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun aTickedShelfBooksChaptersAreDownloaded() {
        val home = openHome("1001")
        tap(home, R.id.btn_menu)
        val manage = next(home)
        view<ViewGroup>(manage, R.id.fl_one).getChildAt(0).performClick()
        tap(manage, R.id.ll_download)
        tap(manage, manage.getString(R.string.xb_confirm))
        manage.finish()
        backHome()

        tap(home, R.id.v_message)
        tap(home, home.getString(R.string.shelf_downloads))
        val downloads = next(home)
        val book = BookManager.localRepository.getAllBooks().single { it.bookId == "1001" }
        waitFor(20_000) { book.isFinish && shows(downloads, "星海拾光") }
        assertTrue(book.isFinish)
        assertTrue(book.totalChapterCount > 0)
        assertEquals(book.totalChapterCount, book.successChapterCount)
        assertEquals(View.VISIBLE, view<View>(downloads, R.id.footer).visibility)
    }

    /**
     * Chapters download only for a logged-in reader (BookDownloadTask), so a logged-out one is asked to log in first;
     * the prompt's login page hands its success back and the download goes on.
     */
    @Test
    fun aLoggedOutReadersDownloadAsksForTheLoginThenGoesOn() = downloadGoesOnAfter(::logInOn)

    /** The same prompt's login page, switched to 手机号登录: a phone registered with its texted code logs in, and the download goes on. */
    @Test
    fun aPhoneLogInFromTheDownloadsPromptLetsItGoOn() = downloadGoesOnAfter { login ->
        val api = UserApiService.service()
        val phone = "137" + System.nanoTime().toString().takeLast(8)
        val code = BackendSession.codeSentBy("86$phone") { runBlocking { api.getPhoneCode("86", phone, "2") } }
        runBlocking { api.register(phone, "246810", code = code).requireData() }
        tap(login, R.id.btn_switch)
        val page = login.supportFragmentManager.fragments.filterIsInstance<PhoneRegisterFragment>().single().binding
        page.phoneEdit.setText(phone)
        page.passwordEdit.setText("246810")
        page.cbProtocol.isChecked = true
        page.btnLogin.performClick()
        waitFor { login.isFinishing && UserCenter.isLoggedIn() } // the page closes off the main thread, before the profile it loaded is posted to it
    }

    /** Logged out, a ticked book's 下载 asks to log in; [logIn] logs in on the page that the prompt's 登录 opens. */
    private fun downloadGoesOnAfter(logIn: (FragmentActivity) -> Unit) {
        val home = openHomeLoggedOut("1003" to "长街灯火")
        tap(home, R.id.btn_menu)
        val manage = next(home)
        view<ViewGroup>(manage, R.id.fl_one).getChildAt(0).performClick()
        tap(manage, R.id.ll_download)
        assertTrue(shows(manage, manage.getString(R.string.xb_ninhaiweidenglu)))
        assertFalse(shows(manage, "确定要下载所选书籍？"))

        tap(manage, R.id.round_button_2)
        val request = shadowOf(manage).peekNextStartedActivityForResult().intent
        val login = next(manage)
        logIn(login)
        shadowOf(manage).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        settle()
        assertTrue(shows(manage, "确定要下载所选书籍？"))
        tap(manage, manage.getString(R.string.xb_cancel))
    }

    @Test
    fun downloadWithNothingTickedAsksNothing() {
        val home = openHome("1002")
        tap(home, R.id.btn_menu)
        val manage = next(home)
        tap(manage, R.id.ll_download)
        assertFalse(shows(manage, manage.getString(R.string.xb_confirm)))
    }
}
