package com.mileno.book.http

import android.os.Looper
import app.api.ApiSwitch
import app.book.model.AppConfigBean
import app.http.cache.tryAwait
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.wcy.common.net.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import rxhttp.cache.post

/**
 * The envelope rules every API call rests on, against the backend replacement: code 200 gives the
 * data, any other code reaches the error handler as ApiException with the server's code and message.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleParserTest {
    private val base = ApiSwitch.getCurrentApi().baseUrl

    @Test
    fun successfulEnvelopeGivesItsData() = runBlocking {
        val config = RxHttpManager.get(base + "v1/config_with_names").addQuery("names", "ABOUT_US")
            .asSimpleClass<AppConfigBean>().await()
        assertEquals("ABOUT_US", config.appConfig!!.single().name)
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun failedEnvelopeReachesTheHandlerAsApiException() {
        var error: Throwable? = null
        // Without a login the server answers code 401; tryAwait hands the error to the main thread.
        val info = GlobalScope.async(Dispatchers.IO) {
            RxHttpManager.post(base + "v1/my/info").asSimpleClass<AppConfigBean>().tryAwait { error = it }
        }
        while (!info.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNull(runBlocking { info.await() })
        assertEquals(401, (error as ApiException).code)
        assertEquals("请先登录", error!!.message)
    }
}
