/*
 * Walks through shelf groups the way a user makes them on screen, against the test backend.
 * nameDialog opens the shelf home with three books, ticks the first two on the manage page, and
 * opens the move dialog's new-group name dialog. The tests then name a group and follow it onto
 * its own page to rename it, move books out of it, and disband it. The shelf screen steps tap and
 * read views on whichever activity is in front, and groups() checks each step against the
 * backend's group list.
 */
package bookstore.groupdetail

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.BackendSession
import app.ScreenSteps
import app.bookstore.ShelfScreens.backHome
import app.bookstore.ShelfScreens.next
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.settle
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.view
import app.bookstore.ShelfScreens.views
import app.http.cache.tryAwait
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.bookstore.BookStoreApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import app.bookstore.data.BookStoreDisplayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Shelf groups as a person makes them: from the manage page's move dialog, then on the group's own page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ShelfGroupsTest {
    @Before
    fun defaults() = BookStoreDisplayType().saveDisplayType() // the shelf's defaults (a book wall), whatever an earlier test stored

    /**
     * Closing screens and logging out after every test keeps the next test from seeing this test's
     * shelf or groups.
     */
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * Reads the groups from the backend. !! fails the test if the reply or its list is null, and
     * null entries are dropped. bookCount comes back as a string.
     */
    private fun groups() = runBlocking { BookStoreApi.getAllBookStoreGroup().tryAwait() }!!.list!!.filterNotNull()

    /** The manage page with its first two books ticked and the move dialog's new-group name dialog open. */
    private fun nameDialog() = openHome("1001", "1002", "1003").let { home ->
        tap(home, R.id.btn_menu)
        // Returns the manage page with the name dialog still open on it. It does this through
        // also, and the callers type into that dialog.
        next(home).also { manage ->
            view<ViewGroup>(manage, R.id.fl_one).getChildAt(0).performClick()
            view<ViewGroup>(manage, R.id.fl_two).getChildAt(0).performClick()
            tap(manage, R.id.ll_group)
            tap(manage, manage.getString(R.string.words_new_group))
        }
    }

    @Test
    fun aGroupIsMadeRenamedEmptiedAndDisbanded() {
        val manage = nameDialog()
        view<EditText>(manage, R.id.input).setText("武侠")
        tap(manage, R.id.tv_confirm)
        assertEquals(manage.getString(R.string.fragment_bookmanage_move_shelf_error), ScreenSteps.toast())
        // Confirming the name both creates the group and moves the two ticked books into it.
        assertEquals("2", groups().single { it.groupName == "武侠" }.bookCount)

        // The manage page is closed by hand, and the shelf home is brought back to find the new
        // group by its name.
        manage.finish()
        val home = backHome()
        tap(home, "武侠")
        val page = next(home)
        assertTrue(shows(page, "武侠"))

        tap(page, R.id.tv_edit)
        tap(page, "重命名分组")
        view<EditText>(page, R.id.edit_text).setText("仙侠")
        tap(page, R.id.tv_confirm)
        assertTrue(shows(page, "仙侠"))

        tap(page, R.id.tv_edit)
        tap(page, "批量管理")
        view<ViewGroup>(page, R.id.fl_one).getChildAt(0).performClick()
        // The one ticked book moves into a second new group, so each of the two groups then counts
        // 1.
        tap(page, R.id.tv_add_group)
        view<EditText>(page, R.id.input).setText("短篇")
        tap(page, R.id.tv_confirm)
        assertEquals(listOf("1", "1"), listOf("仙侠", "短篇").map { name -> groups().single { it.groupName == name }.bookCount })

        // After that move, the first child of fl_one is the book still left in the renamed group,
        // and it goes back to ungrouped.
        view<ViewGroup>(page, R.id.fl_one).getChildAt(0).performClick()
        tap(page, R.id.tv_move)
        tap(page, page.getString(R.string.ungrouped))
        assertEquals("0", groups().single { it.groupName == "仙侠" }.bookCount)

        tap(page, R.id.tv_back)
        tap(page, R.id.tv_edit)
        tap(page, "解散分组")
        // Disbanding asks for confirmation and then closes the group page. Only the other group
        // remains on the backend.
        tap(page, page.getString(R.string.xb_confirm))
        assertTrue(page.isFinishing)
        assertEquals(listOf("短篇"), groups().map { it.groupName })
        // Lets pending work on the screens finish before the test ends and the screens are closed.
        settle()
    }

    @Test
    fun theGroupPagesBatchManageMarksShowWhichBooksAreTicked() {
        val manage = nameDialog()
        view<EditText>(manage, R.id.input).setText("武侠")
        tap(manage, R.id.tv_confirm)
        manage.finish()
        val home = backHome()
        tap(home, "武侠")
        val page = next(home)
        tap(page, R.id.tv_edit)
        tap(page, "批量管理")
        // Only the first of the group's two books is ticked, so exactly the first mark is
        // selected.
        view<ViewGroup>(page, R.id.fl_one).getChildAt(0).performClick()
        settle()
        val marks = views(page).filter { it.id == R.id.select_view }
        assertEquals(listOf(true, false), marks.map { it.isSelected })
        // A zero width or height would mean a mark is in the tree but was never laid out with a
        // size.
        assertTrue(marks.all { it.width > 0 && it.height > 0 })
    }

    @Test
    fun theNameZeroIsRefusedAndTheDialogStays() {
        val manage = nameDialog()
        view<EditText>(manage, R.id.input).setText("0")
        tap(manage, R.id.tv_confirm)
        // The message is read from the latest toast's own view by the android.R.id.message id, not
        // through ScreenSteps.toast().
        assertEquals("分组名称有误，请重新输入", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The name input is still among the page's views, so the dialog stayed open after the
        // refusal.
        assertTrue(views(manage).any { it.id == R.id.input })
        // No group was created on the backend for the refused name.
        assertEquals(emptyList<Any>(), groups())
    }
}
