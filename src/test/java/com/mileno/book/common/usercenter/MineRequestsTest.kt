package com.mileno.book.common.usercenter

import android.os.Looper
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.usercenter.UserCenter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab's own requests through UserApi, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MineRequestsTest {

    @Test
    fun feedbackReplyIsAskedWithTheUsersTokenAndANewThreadHasNone() = runBlocking {
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        UserCenter.userToken = UserApiService.service().login("reader@bookapp.local", "reader", "").requireData()
        // The server refuses a request without the user's token, so an answer shows it was sent.
        assertFalse(UserApi.getFeedBackReply().await().isHadNew)
        UserCenter.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
