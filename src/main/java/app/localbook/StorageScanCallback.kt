package app.localbook

import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.i_2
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
        val queryHandler = MediaScanQueryHandler(resolver, callback)
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE
        )
        val selectionBuilder = StringBuilder()
        // One "_data like ?" clause per element of i_2.a(), OR-ed together. Two elements give
        // "_data like ? or _data like ?".
        repeat(i_2.a().size) { index ->
            selectionBuilder.append(MediaStore.Files.FileColumns.DATA).append(" like ?")
            if (index < i_2.a().size - 1) {
                selectionBuilder.append(" or ")
            }
        }
        // One "%.txt" per element, so the argument count always matches the placeholders. If
        // i_2.a() is empty, both selection and arguments are empty.
        val selectionArgs = i_2.a().map { type ->
            i_2.b(type)
            "%.txt"
        }.toTypedArray()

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
