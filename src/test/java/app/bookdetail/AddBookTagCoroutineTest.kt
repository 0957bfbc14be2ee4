package app.bookdetail

import android.os.Looper
import app.BackendSession
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.usercenter.UserCenter
import com.mileno.book.http.API
import com.mileno.book.common.drarator.DraraTorApi
import app.http.cache.tryAwait
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tag the reader adds on the detail page is sent to the server, which then refuses the same tag again. */
@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AddBookTagCoroutineTest {
    @After
    fun logOut() {
        UserCenter.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [block] on IO while the main looper turns: the toasts it shows go through the main thread. */
    private fun <T> onIo(block: suspend () -> T): T? {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return job.getCompleted()
    }

    @Test
    fun aNewTagIsAcceptedAndTheSameTagAgainIsRefused() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        API.toString()
        val token = BackendSession.register("tag${System.nanoTime()}@bookapp.local")
        UserCenter.saveUserToken(token) {}
        val end = System.currentTimeMillis() + 10_000
        while (!UserCenter.isLoggedIn() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val tag = "标签${System.nanoTime() % 1000}"
        onIo { AddBookTagCoroutine("1001", tag) }
        // The server now holds the tag: the same tag is refused, another one is taken.
        assertNull(onIo { DraraTorApi.addBookLabel("1001", tag).tryAwait() })
        assertNotNull(onIo { DraraTorApi.addBookLabel("1001", tag + "b").tryAwait() })
    }
}
