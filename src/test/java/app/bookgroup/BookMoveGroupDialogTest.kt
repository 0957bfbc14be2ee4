package app.bookgroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.BackendSession
import app.BackendSession.waitFor
import app.http.cache.tryAwait
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Moving shelf books into a group by a new name, against the backend replacement, for a newly registered user. */
@RunWith(RobolectricTestRunner::class)
class BookMoveGroupDialogTest {
    @Before
    fun logIn() = BackendSession.logIn("group${System.nanoTime()}@bookapp.local")

    @After
    fun logOut() = BackendSession.logOut()

    @Test
    fun theChosenBookMovesIntoANewlyNamedGroup() {
        assertTrue(runBlocking { ServerBookStoreManager.addBookInStore("1001", "书", "作者", "", "", false) })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Fragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val dialog = BookMoveGroupDialog(page)
        var moved = false
        dialog.onMoved = { moved = true }
        dialog.showGroups(listOf("1001"))

        val name = "分组${System.nanoTime() % 1_000_000}"
        BookMoveGroupDialog.moveToGroup(dialog, null, name)
        waitFor { moved }

        assertTrue(moved)
        val groups = runBlocking { BookStoreApi.getAllBookStoreGroup().tryAwait() }!!.list!!.filterNotNull()
        assertEquals("1", groups.single { it.groupName == name }.bookCount)
    }
}
