/*
 * Checks the app's dialog helpers in a bare FragmentActivity. After each show, the main looper is
 * idled so the fragment transaction runs, and the dialog is then found by tag or by type. An empty
 * message must show no confirm dialog. A non-empty message shows the dialog, which runs its
 * callback once on confirm and removes itself. The button sheet lists the items in order followed
 * by its cancel button, and a tap runs only that item's callback and closes the sheet.
 */
package app.ui.widget

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.BackendSession
import app.binding.ConfirmDialogBinding
import app.dialog.ButtonDialogBuilder.ButtonItem
import app.dialog.ButtonDialogFragment
import com.mileno.book.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app's dialog helpers: a confirm dialog runs its callback and closes; a button sheet runs the picked item's. */
@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * A getter, so each use reads the activity's fragment manager at that moment.
     */
    private val fm get() = activity.supportFragmentManager

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun confirmRunsCallbackAndDismisses() {
        // An empty message is expected to show nothing: no fragment appears under the confirm
        // dialog's tag.
        showConfirmDialogForActivity(activity, message = "")
        ShadowLooper.idleMainLooper()
        assertNull(fm.findFragmentByTag(ConfirmDialogBinding::class.java.name))

        var confirmed = 0
        showConfirmDialogForActivity(activity, message = "Delete?", confirmClick = { confirmed++ })
        ShadowLooper.idleMainLooper()
        val dialog = fm.findFragmentByTag(ConfirmDialogBinding::class.java.name)!!
        assertEquals("Delete?", dialog.requireView().findViewById<TextView>(R.id.tv_message).text.toString())
        dialog.requireView().findViewById<TextView>(R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, confirmed)
        assertNull(fm.findFragmentByTag(ConfirmDialogBinding::class.java.name))
    }

    @Test
    fun buttonSheetRunsPickedItemAndCloses() {
        val picked = mutableListOf<String>()
        // Each item's callback records its own text, so the list shows which callbacks ran.
        val items = listOf("Copy", "Share", "Save").map { text -> ButtonItem(text).apply { callback = { picked += it.text } } }
        showItemsInActivity(activity, items)
        ShadowLooper.idleMainLooper()
        val sheet = fm.fragments.filterIsInstance<ButtonDialogFragment>().single()
        val container = sheet.requireView().findViewById<LinearLayout>(R.id.button_container)
        val buttons = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<TextView>()
        // The three items come first, then the sheet's own cancel button last.
        assertEquals(listOf("Copy", "Share", "Save", "取消"), buttons.map { it.text.toString() })
        // Index 1 is the Share item, so only "Share" should be recorded.
        buttons[1].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Share"), picked)
        assertEquals(0, fm.fragments.filterIsInstance<ButtonDialogFragment>().size)
    }
}
