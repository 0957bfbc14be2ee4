package com.mileno.book.http

import android.os.Looper
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.http.cache.tryAwait
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.wcy.common.net.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.cache.RxHttpManager

/** The app's common requests (com.mileno.book.http.API) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class APITest {
    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
    }

    @Test
    fun configTextsComeByName() = runBlocking {
        assertTrue(API.fetchConfig(false, name = "REGISTER_CONTENT").contains("用户协议"))
        assertTrue(API.fetchConfig(false).contains("隐私政策"))
        // the network answer filled the disk cache, which a cache-first read then answers from
        assertTrue(API.fetchConfig(true).contains("隐私政策"))
        assertEquals("", API.fetchConfig(false, name = "NO_SUCH_TEXT"))
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun refusedRequestsAreKeptOrReachTheGlobalHandler() {
        // Without a login the server refuses: the read time is reported as not sent (the caller keeps it), and a
        // request awaited without its own handler reaches the handler that API's initializer sets.
        API.giftList()
        val global = RxHttpManager.onError!!
        val handled = mutableListOf<Throwable>()
        RxHttpManager.onError = { handled += it; global(it) }
        val sent = GlobalScope.async(Dispatchers.IO) { API.uploadReadTime(1_000L, 61_000L) }
        val shared = GlobalScope.async(Dispatchers.IO) { API.shareBookSuccess().tryAwait() }
        while (!sent.isCompleted || !shared.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        RxHttpManager.onError = global
        assertFalse(runBlocking { sent.await() })
        assertEquals(401, (handled.single() as ApiException).code)
    }
}
