/*
 * Tests the account API against a backend: each test points CacheUrl at the current API's base URL
 * first and logs out afterwards. The account test takes a fresh address through a refused
 * registration, a registration through BackendSession, a refused repeat and a wrong password. It
 * then logs in and saves the token into UserCenter. The phone-code test checks the parsed list.
 */
package com.mileno.book.common.usercenter

import android.os.Looper
import app.BackendSession
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.usercenter.UserCenter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** The account API against the backend replacement: register, log in, and the token that logs the user in. */
@RunWith(RobolectricTestRunner::class)
class UserApiServiceTest {

    @Before
    fun pointAtTheBackend() {
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
    }

    @After
    fun logOut() {
        UserCenter.logout()
        // Idling runs main-looper tasks queued by logout before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewAccountRegistersLogsInAndItsTokenLogsTheUserIn() = runBlocking {
        // The nanoTime suffix gives every run an address the backend has not seen.
        val email = "account${System.nanoTime()}@bookapp.local"
        val api = UserApiService.service()
        assertEquals(400, api.register(email, "secret1", code = "000000").code) // no code was mailed
        BackendSession.register(email)
        // Once BackendSession has registered the address, registering it again is refused with
        // 400.
        assertEquals(400, api.register(email, "secret1").code)
        assertEquals(400, api.login(email, "wrong", "").code)
        val token = api.login(email, "secret1", "").requireData()
        // saveUserToken reports its result through a callback, and the callback needs the main
        // looper to run.
        val saved = AtomicReference<Boolean>()
        UserCenter.saveUserToken(token) { saved.set(it) }
        val end = System.currentTimeMillis() + 10_000
        // The loop idles the looper every 20 ms for up to 10 s; if the callback never runs, saved
        // stays null and the assertion below fails.
        while (saved.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, saved.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UserCenter.isLoggedIn())
        assertEquals(token.getAuthorization(), UserCenter.userToken?.getAuthorization())
    }

    @Test
    fun thePhoneCodesAreTheCommaSeparatedEntriesOfTheConfig() = runBlocking {
        val codes = UserApiService.getPhoneCodes()
        assertEquals(12, codes.size)
        assertEquals("86", codes[0].phoneCode)
    }
}
