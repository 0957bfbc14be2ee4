/*
 * Imports, opens and deletes a local book through the app's own screens. A ContentProvider
 * registered under the media authority answers the import page's query with the files of one
 * folder, which holds a long and a short text file. The path runs: home, the shelf tab,
 * more_button to the import page, tick and import, a check through LocalBookFiles, back to home, a
 * tap that starts the local reader, then a long press, delete and confirm. Each step waits on the
 * earlier one's screen, so the order cannot change.
 */
package app.localbook

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import app.BackendSession
import app.bookstore.ShelfScreens.backHome
import app.bookstore.ShelfScreens.next
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.settle
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.views
import app.localbook3.LocalBookFiles
import app.valneren.ShadowNativeEngine
import com.frame.reader.manager.OpenBook
import com.frame.reader.ui.ActivityLocalReader
import com.mileno.book.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Local books: a folder filled with .txt files is scanned by the import page (the local tab's import button), a
 * ticked file becomes a local book on the local tab, which opens it in the local reader and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class LocalBooksTest {
    /** The device's media index (MediaStore's files table) over one folder: what a device answers the import page. */
    class FolderMediaIndex : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the URI, selection and order. A file is listed when its name ends with one of
         * the selection arguments once a leading % is removed, so an argument written as %.txt
         * would match 长篇.txt. _id is the file's position among the matches, _data its path and
         * _size its length in bytes. args must not be null here.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf("_id", "_data", "_size")).apply {
                folder.listFiles()!!.filter { file -> args!!.any { file.name.endsWith(it.removePrefix("%")) } }
                    .forEachIndexed { index, file -> addRow(arrayOf<Any>(index, file.path, file.length())) }
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * A getter, so the path is built again from the current application on each use.
         */
        val folder: File get() = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Books")
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun aFilledFoldersBookIsImportedOpenedAndDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        folder.mkdirs()
        // 10,000 copies of a 27-byte line, since each Chinese character takes three bytes in
        // UTF-8. That is 270,000 bytes, well over the 100 KB named below.
        File(folder, "长篇.txt").writeText("第一章 启程\n正文。\n".repeat(10_000))
        File(folder, "短篇.txt").writeText("第一章\n太短的文件不列出。") // under 100 KB: the import page leaves it out
        // Registered before the import page opens, so the page's media query reaches
        // FolderMediaIndex.
        Robolectric.setupContentProvider(FolderMediaIndex::class.java, "media")

        // The shelf tab is found by its label text and clicked through the label's parent, then
        // settle(2500) lets the tab load.
        val home = openHome()
        (views(home).first { (it as? android.widget.TextView)?.text == home.getString(R.string.bookshelf) }.parent as View).performClick()
        settle(2500)
        tap(home, R.id.more_button)
        val import = next(home)
        assertTrue(shows(import, "长篇.txt"))
        assertFalse(views(import).any { (it as? android.widget.TextView)?.text?.contains("短篇") == true })
        // Ticks the only listed file. import_btn then makes it a local book named without its
        // .txt.
        tap(import, R.id.check_view)
        tap(import, R.id.import_btn)
        assertEquals(listOf("长篇"), LocalBookFiles.getLocalBooks().map { it.book_name })

        import.finish()
        backHome()
        tap(home, "长篇")
        // Tapping the shelf row starts the local reader. Its intent carries an OpenBook whose
        // local book points at the imported file.
        val reader = shadowOf(home).nextStartedActivity
        assertEquals(ActivityLocalReader::class.java.name, reader.component!!.className)
        assertEquals(File(folder, "长篇.txt").path, reader.getParcelableExtra("KEY_BOOK", OpenBook::class.java)!!.localBook!!.path)

        // Walks up from the title text to the nearest long-clickable ancestor, the row whose long
        // press brings up the delete option.
        views(home).first { (it as? android.widget.TextView)?.text == "长篇" }.let { var row = it; while (!row.isLongClickable) row = row.parent as View; row.performLongClick() }
        settle()
        tap(home, home.getString(R.string.words_delete))
        tap(home, home.getString(R.string.xb_confirm))
        assertEquals(emptyList<Any>(), LocalBookFiles.getLocalBooks())
        assertFalse(shows(home, "长篇"))
    }
}
