/*
 * Logs in a fresh account and asks UserApi.userTickerInfo for the account's own uuid. It checks
 * that the nickname matches the profile and that the new user has received no tickets today, then
 * logs out.
 */
package com.mileno.book.common.usercenter

import app.BackendSession
import app.usercenter.UserCenter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The book house header's request, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BookHouseRequestsTest {

    @Test
    fun theOwnersTicketsAreReadByUuid() = runBlocking {
        BackendSession.logIn("house${System.nanoTime()}@bookapp.local")
        val owner = UserCenter.userInfoLiveData.value!!
        val info = UserApi.userTickerInfo(owner.uuid).await()
        assertEquals(owner.nickname, info.nickname)
        assertEquals("0", info.todayGetTicket)
        BackendSession.logOut()
    }
}
