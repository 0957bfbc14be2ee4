/*
 * Shows the file picker dialog on a bare FragmentActivity, rooted at a cache folder that holds one
 * subfolder with one text file, and walks it by tapping rows by name. After the main looper has
 * run the show, the dialog is found by its tag, which is the binding class's name. A file comes
 * back only through the callback given to showFilePicker, and tapping a folder must leave that
 * callback unused.
 */
package app.filepicker

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.binding.DialogFilePickerBinding
import com.mileno.book.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The file picker lists a folder (folders first, ".." to go up), opens a tapped folder and hands back a tapped file. */
@RunWith(RobolectricTestRunner::class)
class FilePickerTest {
    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aFolderOpensAndATappedFileComesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = File(activity.cacheDir, "files").apply { mkdirs() }
        val book = File(File(root, "books").apply { mkdirs() }, "a.txt").apply { writeText("text") }
        var picked: File? = null
        // currentPath is set before showFilePicker, so the first listing is of root.
        FilePicker(activity).apply { currentPath = root.path }.showFilePicker { picked = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(DialogFilePickerBinding::class.java.name) as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_file)

        // RecyclerView creates row views only during layout, so each tap first measures and lays
        // out the list at an exact 1080 by 1920. It then clicks the row whose name text matches
        // and idles the looper so the new listing or the callback can run. first throws if no
        // laid-out row has that name.
        fun tap(name: String) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            rows.first { it.findViewById<TextView>(R.id.name).text == name }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap("books")
        // Tapping a folder opens it instead of picking it, so nothing has come back yet.
        assertNull(picked)
        tap("a.txt")
        assertEquals(book, picked)
    }
}
