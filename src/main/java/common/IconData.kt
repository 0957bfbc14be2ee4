package common

import com.mileno.book.R
import core.AppContext

/**
 * The file picker's icons as PNG bytes: placeholders, one solid square each (res/drawable/file_icon_*), in
 * colours that tell folders, documents, other files and the path bar's separator apart.
 */
object IconData {
    val folder: ByteArray by lazy { read(R.drawable.file_icon_folder) }
    val doc: ByteArray by lazy { read(R.drawable.file_icon_doc) }
    val other: ByteArray by lazy { read(R.drawable.file_icon_other) }
    val thumbnail: ByteArray by lazy { read(R.drawable.file_icon_path) }

    private fun read(id: Int): ByteArray = AppContext.application.resources.openRawResource(id).use { it.readBytes() }
}
