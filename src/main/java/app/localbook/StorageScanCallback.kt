/*
 * Once storage access is granted, queries MediaStore's external files table for paths ending in
 * each supported extension and gives the rows to the fragment through ListUpdateCallback. A denial
 * shows a message on the fragment, and no query runs.
 */
package app.localbook

import android.net.Uri
import android.provider.MediaStore
import app.localbook3.LocalBookFiles
import app.localbook3.MediaScanQueryHandler

internal class StorageScanCallback(
    private val owner: FragmentImportBook
) : (Boolean, Boolean) -> Unit {

    override fun invoke(granted: Boolean, fromSettings: Boolean) {
        if (!granted) {
            owner.showMessage("未授予存储权限，请授予后重试")
            return
        }

        val callback = ListUpdateCallback(owner)
        val resolver = LocalBookFiles.appContext.contentResolver
        // The handler is built with ListUpdateCallback as its result callback.
        val queryHandler = MediaScanQueryHandler(resolver, callback)
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE
        )
        val selectionBuilder = StringBuilder()
        // With the single type "txt", the selection is "_data like ?" and the argument is "%.txt",
        // which matches any path ending in .txt.
        val types = arrayOf("txt")
        // One "_data like ?" clause per supported type, OR-ed together. Two elements give
        // "_data like ? or _data like ?".
        repeat(types.size) { index ->
            selectionBuilder.append(MediaStore.Files.FileColumns.DATA).append(" like ?")
            if (index < types.size - 1) {
                selectionBuilder.append(" or ")
            }
        }
        // One "%.type" per type, so the argument count always matches the placeholders.
        val selectionArgs = types.map { type -> "%.$type" }.toTypedArray()

        // Token 0, no cookie and no sort order are passed along with the built selection and its
        // arguments.
        queryHandler.startQuery(
            0,
            null,
            Uri.parse("content://media/external/file"),
            projection,
            selectionBuilder.toString(),
            selectionArgs,
            null
        )
    }
}
