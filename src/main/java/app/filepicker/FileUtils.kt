/*
 * File and image helpers: decoding bytes into a drawable, deleting files or whole directory trees,
 * and ordering files for listings. Each delete overload ends in renameAndDelete, which first
 * renames the item to a timestamped name.
 */
package app.filepicker

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import app.net.ServerTime
import java.io.File

object FileUtils {
    fun decodeBitmapDrawable(data: ByteArray): Drawable? {
        var bitmap: Bitmap? = null
        // Empty input returns null without decoding. A failed decode leaves bitmap null, so the !!
        // throws inside runCatching and null is returned.
        if (data.isNotEmpty()) runCatching {
            val bitmapOptions = BitmapFactory.Options()
            bitmapOptions.inPreferredConfig = null
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, bitmapOptions)
            bitmap!!.density = 96
        }
        return if (bitmap != null) BitmapDrawable(Resources.getSystem(), bitmap) else null
    }


    fun renameAndDelete(file: File): Boolean {
        val elapsed = ServerTime.serverTimeMillis
        // Uses server-synced time when available. With serverTimeMillis 1000000, elapsedRealtime
        // 5000 and elapsedAtSync 2000, /a/b.txt becomes /a/b.txt1003000.
        val timeMills =
            if (elapsed > 0) elapsed + SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync else System.currentTimeMillis()
        val newFile = File("${file.absolutePath}${timeMills}")
        file.renameTo(newFile)
        return newFile.delete()
    }

    @JvmOverloads
    fun delete(path: String, includeSelf: Boolean = false): Boolean {
        val file = File(path)
        return if (file.exists()) delete(file, includeSelf) else false
    }

    @JvmOverloads
    fun delete(file: File, includeSelf: Boolean = false): Boolean {
        var deleted = false
        when {
            file.isFile -> deleted = renameAndDelete(file)
            else -> {
                file.listFiles()?.let {
                    if (it.isEmpty()) {
                        deleted = includeSelf && renameAndDelete(file)
                    } else {
                        it.forEach {
                            deleted = delete(it, true)
                        }
                    }
                    deleted = if (includeSelf && it.isNotEmpty()) renameAndDelete(file) else deleted
                }
            }
        }

        return deleted
    }

    class FileComparator : Comparator<File?> {
        override fun compare(o1: File?, o2: File?): Int {
            when {
                o1 == null || o2 == null -> return if (o1 == o2) 0 else if (o1 == null) -1 else 1
                o1.isDirectory && o2.isFile -> return -1
                o1.isFile && o2.isDirectory -> return 1
            }
            return o1.name.compareTo(o2.name, true)
        }
    }

}
