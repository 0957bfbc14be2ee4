package com.mileno.book.common.usercenter.feedback

import app.BackendSession
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.feedback.list
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.feedback.provider.SuggestionSendItemProvider
import delegate.SuggestionItemProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The suggestion page's send (behind the native check, so without the page): the text goes out through UserApi,
 * the backend replacement keeps it in the user's feedback thread, and the page's row provider shows it as the
 * user's own text row.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestionTest {
    @After
    fun logOut() = BackendSession.logOut()

    @Test
    fun aSentSuggestionIsStoredAndListedAsTheUsersOwnRow() = runBlocking {
        BackendSession.logIn("suggest${System.nanoTime()}@bookapp.local")
        assertTrue(UserApi.submitSuggestion(content = "字体太小").await().isSuccess())

        val item = UserApiService.get().getFeedback().data().list.single()
        assertEquals("字体太小", item.content())
        assertEquals(SuggestionSendItemProvider::class.java, SuggestionItemProvider().getItemClass(item))
    }

    @Test
    fun aSuggestionWithoutALoginComesBackAsAFailedResult() = runBlocking {
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        // The server refuses it; the error is a result the page reads, not an exception.
        assertFalse(UserApi.submitSuggestion(content = "字体太小").await().isSuccess())
    }
}
