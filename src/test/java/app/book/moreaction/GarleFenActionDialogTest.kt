/*
 * Runs the home screen signed out and walks the shelf fragment found among the nested fragment
 * managers, awaiting each asynchronous change with waitFor. The book added from the guess card is
 * then used by name for the list check, the long press and the author check.
 */
package app.book.moreaction

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.BackendSession
import app.bookstore.data.BookStoreDisplayType
import app.BackendSession.waitFor
import app.BackendSession.views
import app.BackendSession.shownTexts
import app.bookstore.ui.BookStoreFragment
import app.valneren.ShadowNativeEngine
import com.lxj.xpopup.core.BasePopupView
import com.mileno.book.R
import com.mileno.book.common.home.ActivityHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shelf, signed out: the guess-you-like card's add puts its book on the shelf, the filter button opens its
 * popup, and a long press on the book opens the book's more-actions sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class GarleFenActionDialogTest {

    private fun texts(root: View) = shownTexts(root)

    /**
     * Depth-first: each fragment comes before its own child fragments.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Only screens are closed, because the test ran signed out.
     */
    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aBookAddedFromTheGuessCardIsOnTheShelfAndItsSheetOpensItsAuthorPage() {
        BackendSession.logOut()
        BookStoreDisplayType().saveDisplayType() // the shelf's defaults (a book wall), whatever an earlier test stored
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        // A lambda so each poll searches again; singleOrNull lets waitFor keep polling until the
        // fragment is attached.
        val shelf = { fragments(home.supportFragmentManager).filterIsInstance<BookStoreFragment>().singleOrNull() }
        waitFor { shelf()?.viewBinding?.guessLike?.tvTitle?.text?.isNotEmpty() == true }
        val page = shelf()!!
        val book = page.viewBinding.guessLike.tvTitle.text.toString()
        page.viewBinding.guessLike.btnAdd.performClick()
        waitFor { book in texts(page.viewBinding.rvItems) }
        assertTrue(book in texts(page.viewBinding.rvItems))

        page.viewBinding.btnSearch.performClick()
        // single() asserts that the filter button opened exactly one popup.
        val popup = views(home.window.decorView).filterIsInstance<BasePopupView>().single()
        assertTrue(texts(popup).containsAll(listOf("All", "Last 3 days", "Finished", "Not downloaded")))
        popup.dismiss()

        val cell = views(page.viewBinding.rvItems).first { it.isShown && (it as? TextView)?.text == book }
        // The long press goes to the first long-clickable ancestor of the cell's title.
        generateSequence(cell) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        waitFor { fragments(home.supportFragmentManager).any { it is DialogFragment && it.dialog?.isShowing == true } }
        val sheet = fragments(home.supportFragmentManager).filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf(book, "Reward", "Download", "Author", "Add tag")))
        // The writer is the sheet line ending in " 著", without that suffix; it is compared with
        // the extra the Author button sends.
        val writer = texts(sheet).first { it.endsWith(" 著") }.removeSuffix(" 著")
        views(sheet).first { (it as? TextView)?.text == "Author" }.let { generateSequence(it) { v -> v.parent as? View } }
            .first { it.hasOnClickListeners() }.performClick()
        val author = shadowOf(home.application).nextStartedActivity
        // The route travels as a parcelable Uri extra, and the writer's name as the author extra.
        assertEquals("/app/fragment_writer_home_page", author.getParcelableExtra<android.net.Uri>("crouter_key_fragment_uri").toString())
        assertEquals(writer, author.getStringExtra("author"))
    }
}
