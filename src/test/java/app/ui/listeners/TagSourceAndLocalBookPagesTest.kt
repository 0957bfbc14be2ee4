/*
 * Opens three pages the way their callers do, either by router path with extras or through the
 * bind-fragment route. It then builds the FragmentContainerBizActivity from the intent that
 * navigation just started and drives the page. The tag and change-source pages load from the
 * backend replacement for a freshly logged-in user. The manage page works on a local book file
 * written in the test. ShadowNativeEngine is installed as a Robolectric shadow for every test, and
 * each test closes its screens and logs out afterwards.
 */
package app.ui.listeners

import app.valneren.ShadowNativeEngine
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import app.binding.ConfirmDialogBinding
import app.filetransfer.ManageLocalBookFragment
import app.localbook3.LocalBookFiles
import com.mileno.book.R
import databinding.RecyclerPanelBinding
import java.io.File
import router.RouteBuilder
import androidx.appcompat.app.AppCompatActivity
import app.BackendSession
import app.BackendSession.waitFor
import app.book.say.TagData
import app.listener2.FragmentChangeSource
import book.detail2.BookDetailData
import com.mileno.book.common.FragmentContainerBizActivity
import novel.source.SourceItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router
import java.lang.ref.WeakReference

/** The tag page, the change-source page and the local books' manage page, opened by their routes as their callers open
 * them (the first two against the backend replacement). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class TagSourceAndLocalBookPagesTest {
    /**
     * The address is made unique with System.nanoTime, so each test logs in as a user no other
     * test has changed.
     */
    @Before
    fun logIn() = BackendSession.logIn("tags${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /** Opens [path] through the uri router with [extras]; gives the host activity. */
    private fun open(path: String, extras: Router.Request.() -> Unit): AppCompatActivity {
        Router.Request().apply {
            contextRef = WeakReference(RuntimeEnvironment.getApplication())
            path(path)
            extras()
        }.navigate()
        // Under Robolectric, navigate only records the started intent on the shadow application.
        // The host is built and set up from that intent, and the looper is then idled so the
        // routed fragment is attached before the caller looks it up.
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /** As a tag on the book detail opens it (book.detail.TagClick). */
    @Test
    fun theTagPagesFirstTabListsTheTagsBooks() {
        // The tag goes in as an object extra under "tag", the way the book detail passes it.
        val host = open("/app/fragment_book_tag_detail") { putObject("tag", TagData(3, "治愈")) }
        val page = host.supportFragmentManager.fragments.filterIsInstance<BookTagDetailFragment>().single()
        // The first tab is a child of the page and may not exist yet, so it is looked up afresh on
        // each poll.
        fun firstTab() = page.childFragmentManager.fragments.filterIsInstance<BookTagDetailFragment2>().firstOrNull()
        waitFor { firstTab()?.itemAdapter?.items?.isNotEmpty() == true }
        // Compared as a set, so only the names count, not their order.
        val names = firstTab()!!.itemAdapter.items.map { (it as BookDetailData).name }.toSet()
        assertEquals(setOf("长街灯火", "春山可望", "晚风与你", "小镇面包房"), names)
    }

    /** As the reader opens it (ActivityNetReader.openChangeSourceDialog), which reads the result's "item". */
    @Test
    fun theBooksSourcesAreListedAndTheTappedOneGoesBackToTheReader() {
        val host = open("/app/fragment_change_source") { put("bookId", "1001") }
        val page = host.supportFragmentManager.fragments.filterIsInstance<FragmentChangeSource>().single()
        // Waits until both rows for book 1001 have arrived from the backend replacement.
        waitFor { page.adapter.items.size == 2 }
        // a row the reader reads from now (an earlier reader's choice) comes first and is no choice
        val position = page.adapter.items.indexOfFirst { it is SourceItem }
        val source = page.adapter.items[position] as SourceItem

        // Clicking the row's item view should finish with RESULT_OK and return the tapped
        // SourceItem under "item", compared here by sourceId.
        page.viewBinding.rvItems.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertEquals(source.sourceId, shadowOf(host).resultIntent.getParcelableExtra<SourceItem>("item")?.sourceId)
    }

    /** As the listening panel's manage button opens it (ListenNavClickListener): a checked book is deleted after the confirm. */
    @Test
    fun theManagePageDeletesTheCheckedBook() {
        // A two-line text file in the app's files dir, saved as a local book so the manage page
        // has exactly one row.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "story.txt").apply { writeText("第一章\n从前有座山。") }
        LocalBookFiles.saveLocalBook(file.path, "local")
        // The bind-fragment route carries the page's own route in KEY_FRAGMENT. The host is then
        // built from the started intent, as in open.
        RouteBuilder.create("/app/bind_fragment").apply { postcard?.withString("KEY_FRAGMENT", "/app/fragment_manage_local_book") }.navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<ManageLocalBookFragment>().single()
        // The page's view is bound with RecyclerPanelBinding to reach its list and its header.
        val binding = RecyclerPanelBinding.bind(page.requireView())
        // Clicking the only row checks it. Clicking the header text then asks for the deletion,
        // which shows a confirm dialog tagged with its binding's class name.
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        binding.headerText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.findFragmentByTag(ConfirmDialogBinding::class.java.name)!!
        dialog.requireView().findViewById<TextView>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the confirm, both the visible list and the stored local books must be empty.
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        assertEquals(emptyList<Any>(), LocalBookFiles.getLocalBooks())
    }
}
