/*
 * Runs ServerBookStoreManager and BookStoreApi against the backend replacement as a newly
 * registered user. It adds, groups, pins, syncs and queries books, dissolves a group, deletes a
 * book and loads the shelf view model. Shelf calls run on Dispatchers.IO through inBackground
 * while the test thread keeps idling the main looper, so work posted there is delivered. logIn
 * must come first in each background block: it sets the base URL, registers, logs in, posts the
 * user info and waits for the login state. The @After step logs out and idles the looper.
 */
package com.mileno.book.common.bookstore.store.manager

import android.os.Looper
import app.BackendSession
import app.api.ApiSwitch
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheUrl
import app.user.UserInfoBean
import app.usercenter.UserCenter
import androidx.lifecycle.MutableLiveData
import bookstore.viewmodel.BookStoreViewModel
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The server bookshelf against the backend replacement: books added, grouped, pinned, ungrouped and removed, as the synced list shows them. */
@RunWith(RobolectricTestRunner::class)
class ServerBookStoreManagerTest {

    @After
    fun logOut() {
        UserCenter.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the shelf's calls off the main thread while the main looper runs (a failed request reports there). */
    private fun <T> inBackground(block: suspend () -> T): T {
        // The block runs on an IO thread so that the test thread stays free to run the main looper
        // in the loop below.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        // Idles, then sleeps 10 ms, until the job completes; a block that never completes keeps
        // the test in this loop.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // await rethrows any exception from the block, so a failed assertion inside it fails the
        // test.
        return runBlocking { result.await() }
    }

    private suspend fun logIn() {
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val email = "shelf${System.nanoTime()}@bookapp.local"
        val api = UserApiService.service()
        BackendSession.register(email)
        // The token comes from the login response for the address just registered.
        UserCenter.userToken = api.login(email, "secret1", "").requireData()
        // postValue is delivered only when the main looper runs, which inBackground's loop does;
        // the next line polls until isLoggedIn reports true.
        UserCenter.userInfoLiveData.postValue(Gson().fromJson("""{"uuid":"shelf"}""", UserInfoBean::class.java))
        while (!UserCenter.isLoggedIn()) Thread.sleep(10)
    }

    @Test
    fun theSyncedShelfListsThePinnedBookFirstAndFoldsAGroupIntoOneEntry() = inBackground {
        logIn()
        for (id in listOf("1001", "1002", "1003", "1004")) {
            assertTrue(ServerBookStoreManager.addBookInStore(id, null, null, null, null, false))
        }
        assertTrue(ServerBookStoreManager.moveBookToGroup(listOf("1002", "1003"), "7", "历史"))
        assertTrue(ServerBookStoreManager.addBookTop("1004"))
        ServerBookStoreManager.syncServerBookStore()

        val books = ServerBookStoreManager.queryBooks(BookStoreDisplayType())
        // Four books give three entries: 1004 pinned, group 7 holding 1002 and 1003, and 1001 on
        // its own.
        assertEquals(3, books.size)
        // The pinned book must come first in the list.
        assertEquals("1004", books[0].getBookId())
        assertTrue(books[0].isTop())
        val group = books.single { it.isGroup() }
        assertEquals("7", group.getGroupId())
        assertEquals(2, group.getGroupBookCount())
        assertEquals(setOf("1002", "1003"), group.getGroupBookList()!!.map { it.getBookId() }.toSet())
        assertEquals("1001", books.single { !it.isGroup() && !it.isTop() }.getBookId())

        // Dissolving the group puts its books back on the shelf one by one; a removed book leaves it.
        assertTrue(ServerBookStoreManager.deleteBookStoreGroup("7"))
        assertTrue(ServerBookStoreManager.deleteBook(listOf("1001")))
        val after = ServerBookStoreManager.queryBooks(BookStoreDisplayType())
        // Sorted before comparing because only which books remain is checked: 1001 was deleted,
        // while 1002 and 1003 are back as single entries next to 1004.
        assertEquals(listOf("1002", "1003", "1004"), after.map { it.getBookId() }.sortedBy { it })
        assertTrue(after.none { it.isGroup() })
    }

    /** The shelf tab's list: its view model loads the synced server shelf (and the guessed book) into one BookStoreData, as the page asks it signed in. */
    @Test
    fun theShelfTabsViewModelListsTheServerShelf() {
        // The model and its displayType are set up on the test thread before loadAllBooks runs in
        // the background.
        val model = BookStoreViewModel(RuntimeEnvironment.getApplication())
        model.displayType = MutableLiveData(BookStoreDisplayType())
        inBackground {
            logIn()
            for (id in listOf("1001", "1002")) assertTrue(ServerBookStoreManager.addBookInStore(id, null, null, null, null, false))
            model.loadAllBooks()
        }
        // Idles once more so anything loadAllBooks left on the main looper is delivered before
        // trainList is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("1001", "1002"), model.trainList.value!!.bookShelfList.map { it.getBookId() }.toSet())
    }

    @Test
    fun aNewGroupIsListedWithTheBookMovedIntoIt() = inBackground {
        logIn()
        assertTrue(ServerBookStoreManager.addBookInStore("1001", null, null, null, null, false))
        val group = BookStoreApi.createBookStoreGroup("收藏").await().groupInfo!!
        assertTrue(ServerBookStoreManager.moveBookToGroup(listOf("1001"), group.groupId, group.groupName))
        val listed = BookStoreApi.getAllBookStoreGroup().await().list!!.single()!!
        assertEquals("收藏", listed.groupName)
        // bookCount comes back as a string, so it is compared with "1".
        assertEquals("1", listed.bookCount)
    }
}
