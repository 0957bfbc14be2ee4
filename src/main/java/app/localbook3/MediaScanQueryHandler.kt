/*
 * Collects the file paths returned by an asynchronous content query and hands the usable ones to
 * the callback once.
 */
package app.localbook3

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore
import java.io.File
import localbook.ImportBookBean as ListBookFile

class MediaScanQueryHandler(contentResolver: ContentResolver, private val callback: (List<ListBookFile>) -> Unit
) : AsyncQueryHandler(contentResolver) {
    override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
        super.onQueryComplete(token, cookie, cursor)
        // The token and cookie are ignored. A null or empty cursor still calls the callback, with
        // an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            val data = mutableListOf<ListBookFile>()
            do {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                data.add(ListBookFile(path))
            } while (cursor.moveToNext())
            cursor.close()
            callback(data.filter {
                val file = File(it.path)
                // Only files that still exist and hold at least 100 * 1024 = 102,400 bytes are
                // passed on.
                file.exists() && file.length() >= 100 * 1024
            })
        }else {
            cursor?.close()
            callback(emptyList())
        }
    }
}
