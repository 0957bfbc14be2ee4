/*
 * Turns a content URI into a file path by reading its _data column. When the query rejects its
 * arguments, it copies the stream of the separately assigned sourceUri into the cache directory
 * and returns that copy's path instead. It is an extension on Context so it can reach
 * contentResolver and cacheDir.
 */
package app.document

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object PathResolver {
    /**
     * Read only in the fallback branch, where it must already be set and non-null.
     */
    var sourceUri: Uri? = null

    /**
     * 获取给定[uri]的实际文件路径，使用 MediaStore 的 DATA 列；
     * 查询抛出 IllegalArgumentException 时，将 [sourceUri] 的内容复制到缓存文件并返回其路径
     *
     * @param uri 要获取真实路径的 URI 对象
     * @param selection 查询条件
     * @param selectionArgs 查询条件的参数
     * @return 查询到的文件路径
     */
    @Throws(IOException::class)
    fun Context.resolveDataPath(uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            // Only an IllegalArgumentException from this query starts the copy; an empty or null
            // cursor falls through to return null.
            cursor = contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            // 查询到匹配项
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // Every fallback writes to the same cache path, so each copy overwrites the previous
            // one.
            val tmpPath = "${cacheDir}/tmp"
            var fis: FileInputStream? = null
            var fos: FileOutputStream? = null
            try {
                val fd = contentResolver.openFileDescriptor(sourceUri!!, "r") ?: return null
                fis = ParcelFileDescriptor.AutoCloseInputStream(fd)
                fos = FileOutputStream(tmpPath)
                val buffer = ByteArray(4096)
                var byteRead: Int
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while (fis.read(buffer).also { byteRead = it } != -1) fos.write(buffer, 0, byteRead)
                return File(tmpPath).absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Both streams close whether the copy succeeds or fails; after an IOException is
                // logged the method returns null.
                fis?.close()
                fos?.close()
            }
        } finally {
            cursor?.close()
        }
        return null
    }
}
