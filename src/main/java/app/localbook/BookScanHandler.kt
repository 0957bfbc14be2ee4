/*
 * Collects file paths from an asynchronous content query and passes the callback only the entries
 * for files that exist and are large enough. A null or empty cursor yields an empty list.
 */
package app.localbook

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore
import app.bookselect.ImportBookBean
import java.io.File

class BookScanHandler(
    resolver: ContentResolver,
    private val callback: (List<ImportBookBean>) -> Unit
) : AsyncQueryHandler(resolver) {

    override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
        super.onQueryComplete(token, cookie, cursor)
        if (cursor != null && cursor.moveToFirst()) {
            val list = mutableListOf<ImportBookBean>()
            try {
                do {
                    // getColumnIndex returns -1 if the query projection lacks the DATA column, so
                    // the query must request it.
                    val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    list.add(ImportBookBean(path))
                } while (cursor.moveToNext())
            } finally {
                // The cursor is closed even if reading a row throws, though the callback is then
                // skipped.
                cursor.close()
            }
            // 只保留存在且不小于 100KB 的文件
            callback(
                list
                    .filter { File(it.path).run { exists() && length() >= 102400L } }
            )
        } else {
            cursor?.close()
            callback(emptyList())
        }
    }
}
