/*
 * Opens the shelf's manage page from home with two server books, in the list layout. The rows are
 * then ticked and deleted through the page's own views. shelf() syncs with the server before
 * querying, so the assertions count what the server kept. After each test, screens are closed,
 * display settings reset and the user logged out.
 */
package app.bookstore.manage

import android.view.View
import android.view.ViewGroup
import app.BackendSession
import app.bookstore.ShelfScreens.next
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.settle
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.view
import app.bookstore.data.BookStoreDisplayType
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shelf's manage page (the shelf's manage button), in the list layout: a tapped row is ticked and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class FragmentBookStoreManagerTest {
    @After
    fun reset() {
        // Screens close before the settings reset and the logout, so no page is still open when
        // those changes happen.
        BackendSession.closeScreens()
        BookStoreDisplayType().saveDisplayType()
        BackendSession.logOut()
    }

    private fun managePage() = openHome("1001", "1002").let { home ->
        BookStoreDisplayType().setTypeTwo(true)
        tap(home, R.id.btn_menu)
        next(home)
    }

    /**
     * Syncing first makes the query reflect deletions made on the server, not only the local
     * store.
     */
    private fun shelf() = runBlocking { ServerBookStoreManager.syncServerBookStore(); ServerBookStoreManager.queryBooks(BookStoreDisplayType()) }

    @Test
    fun aTappedRowIsTickedAndDeleted() {
        val manage = managePage()
        view<ViewGroup>(manage, R.id.rv_items).getChildAt(0).performClick()
        settle()
        // The tick shows as the selected state of the row's bookmark icon.
        assertTrue(view<ViewGroup>(manage, R.id.rv_items).getChildAt(0).findViewById<View>(R.id.bookmark_icon)!!.isSelected)
        tap(manage, R.id.ll_delete)
        tap(manage, manage.getString(R.string.xb_confirm))
        // One of the two books is left.
        assertEquals(1, shelf().size)
    }

    @Test
    fun deleteWithNothingTickedAsksNothing() {
        val manage = managePage()
        tap(manage, R.id.ll_delete)
        // With nothing ticked there is no confirm dialog, and both books stay.
        assertFalse(shows(manage, manage.getString(R.string.xb_confirm)))
        assertEquals(2, shelf().size)
    }
}
