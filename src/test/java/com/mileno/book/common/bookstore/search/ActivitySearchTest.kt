/*
 * Reaches the search screen as a user does, from the home screen's Store tab and its search icon.
 * It checks two paths. In the first, a suggestion tapped while typing leads to the result page
 * and, after back, into the history. In the second, a query with no result shows a row that opens
 * a dialog where the missing book is requested by name and author. openSearch logs in a fresh
 * account for each test, and the screens are closed after each.
 */
package com.mileno.book.common.bookstore.search

import adapter.BindingHolder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import app.BackendSession
import app.BackendSession.shownTexts
import app.BackendSession.views
import app.BackendSession.waitFor
import app.ScreenSteps
import app.ScreenSteps.shown
import app.ScreenSteps.toast
import app.binding.LinearLayoutBinding
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.home.ActivityHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The store's search icon opens the search screen: suggestions while typing, the server's results, the history. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ActivitySearchTest {

    private fun texts(root: View) = shownTexts(root)

    private fun tap(root: View, words: String) {
        // Only shown views count, so a hidden view with the same text elsewhere in the tree is not
        // picked.
        val view = views(root).first { it.isShown && (it as? TextView)?.text?.toString() == words }
        // The click goes to the nearest view with a listener, the label itself included, since a
        // row often holds the listener rather than its text.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @After
    fun closeScreens() = BackendSession.closeScreens()

    private fun openSearch(): ActivitySearch {
        BackendSession.logIn("search.${System.nanoTime()}@bookapp.local")
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        waitFor { "Store" in texts(home.window.decorView) }
        tap(home.window.decorView, "Store")
        // The Store tab's content appears later, so the icon is waited for before it is clicked.
        waitFor { home.findViewById<View>(R.id.iv_route)?.isShown == true }
        home.findViewById<View>(R.id.iv_route)!!.performClick()
        // Checks the activity's queue of started intents first, then the application's, taking
        // whichever holds the search intent.
        val intent = shadowOf(home).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity
        return Robolectric.buildActivity(ActivitySearch::class.java, intent).setup().get()
    }

    @Test
    fun theStoreSearchIconFindsABookFromASuggestionAndKeepsItInTheHistory() {
        val search = openSearch()
        val root = search.window.decorView

        search.binding.etSearch.setText("春山")
        // Only setText is done here, with no search button pressed; the suggestion must appear
        // from the typing alone.
        waitFor { "春山可望" in texts(root) }
        tap(root, "春山可望")
        waitFor { "苏晚晴 · 古言 · Completed" in texts(root) }
        // Page 1 of viewPager is the result page; after back the same pager must be on page 0.
        assertEquals(1, search.binding.viewPager.currentItem)
        assertTrue(texts(root).containsAll(listOf("春山可望", "第三章 北风")))

        search.onBackPressed()
        // A lambda, so each poll looks the history list up again; it gives an empty list while
        // that view is absent.
        val history = { search.findViewById<View>(R.id.rv_history_items)?.let { texts(it) }.orEmpty() }
        waitFor { "春山可望" in history() }
        assertEquals(0, search.binding.viewPager.currentItem)
        assertTrue("春山可望" in history())
    }

    @Test
    fun aBookTheSearchDoesNotFindIsAskedForByItsNameAndAuthor() {
        val search = openSearch()
        search.binding.etSearch.setText("无此书")
        search.binding.tvSearch.performClick()
        // Looks one level into each attached fragment's child fragments for FragmentSearchApi, and
        // yields null until that fragment and its list exist.
        val rows = { search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentSearchApi>().firstOrNull()?.getRecyclerView() }
        // the no-result row, not the list's footer
        val notFound = { rows()?.let { list -> list.children.firstOrNull { (list.getChildViewHolder(it) as? BindingHolder<*>)?.binding is LinearLayoutBinding } } }
        waitFor { notFound() != null }
        notFound()!!.performClick()
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }
        waitFor { dialog() != null }
        // Destructuring takes the first two EditTexts in tree order as name and author, and throws
        // if the dialog has fewer.
        val (name, author) = views(dialog()!!.window!!.decorView).filterIsInstance<EditText>()
        name.setText("山海辞")
        author.setText("林深")
        ScreenSteps.tap(search.shown("确定"))
        assertEquals("感谢反馈，我们会尽快收录这些书籍", toast())
        // After the confirm button, no dialog may still be showing.
        assertNull(dialog())
    }
}
