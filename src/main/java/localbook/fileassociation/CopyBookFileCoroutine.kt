/*
 * Copies a document opened by Uri into a local file, then passes that file to the activity's book
 * import. run gives ActivityFileAssociation.readUriStream a callback; the callback receives the
 * document info and an open input stream, and writes the stream into a file inside the fileName
 * directory. Any exception inside run is printed and shown as the import-error message followed by
 * its localized text.
 */
package localbook.fileassociation

import android.net.Uri
import com.mileno.book.common.R
import com.mileno.book.common.localbook.fileassociation.ActivityFileAssociation
import java.io.File
import java.io.FileOutputStream

class CopyBookFileCoroutine(
        private val association: ActivityFileAssociation,
        private val uri: Uri,
        private val fileName: String,
) {

    fun run() {
        val res = runCatching {
            ActivityFileAssociation.readUriStream(association, uri) { fileDoc, inputStream ->
                val file = File(fileName, entryName(fileDoc.name))
                val fos = FileOutputStream(file)
                fos.use { stream ->
                    var len: Int
                    val buf = ByteArray(8 * 1024)
                    // read returns -1 at the end of the stream, which ends the loop; each pass
                    // writes only the len bytes just read into the 8 KiB buffer.
                    len = inputStream.read(buf)
                    while (len >= 0) {
                        stream.write(buf, 0, len)
                        len = inputStream.read(buf)
                    }
                    stream.flush()
                }
                association.importBookFile(file)
            }
        }
        res.onFailure {
            it.printStackTrace()
            ActivityFileAssociation.showMessage(association, "${association.getString(R.string.app_import_book_error)}\n${it.localizedMessage}")
        }
    }

    private fun entryName(name: String): String {
        val base = File(name).name
        // Only the last path segment is kept, so "a/b/book.txt" becomes "book.txt". An empty name,
        // "." or ".." throws here, and run's runCatching turns that into the error message.
        require(base.isNotEmpty() && base != "." && base != "..") { "Invalid file name: $name" }
        return base
    }
}
