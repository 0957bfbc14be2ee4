/*
 * Provides file helpers: recursive deletion that renames each entry before deleting it, decoding
 * raw bytes into a drawable, and a comparator that puts directories before files and then sorts by
 * name without regard to case. The path overloads check that the path exists and then pass control
 * to the recursive File overload. That overload calls renameAndDelete for every file and, when
 * asked, for each directory itself.
 */
package app.cache.file

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.util.Comparator

object FileUtils {


    fun renameAndDelete(file: File): Boolean {
        // Appending the current millis gives a new sibling name; the result comes only from
        // deleting that new path, so a failed rename returns false because the renamed file
        // doesn't exist.
        val to = File(file.absolutePath + System.currentTimeMillis())
        file.renameTo(to)
        return to.delete()
    }

    fun decodeDrawable(data: ByteArray): Drawable? {
        var bitmap: Bitmap? = null
        var drawable: Drawable? = null
        // Empty input skips decoding, and any decode failure, including a null bitmap hitting the
        // !!, is swallowed, so the method returns null.
        if (data.isNotEmpty()) runCatching {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = null
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
            bitmap!!.density = 96
        }
        if (bitmap != null) {
            drawable = BitmapDrawable(Resources.getSystem(), bitmap)
        }
        return drawable
    }

    /**
     * 删除文件或文件夹
     *
     * @param file 文件或文件夹
     * @return true 删除成功
     */
    fun delete(file: File): Boolean {
        return delete(file, false)
    }

    /**
     * 删除文件或文件夹
     *
     * @param file 文件或文件夹
     * @param hasSelf true 包含自身目录
     * @return true 删除成功
     */
    fun delete(file: File, hasSelf: Boolean): Boolean {
        var result = false
        if (file.isFile) {
            result = renameAndDelete(file)
        } else {
            // listFiles gives null for something that isn't a directory or can't be read, so a
            // missing or unreadable entry reports failure.
            val files = file.listFiles()
            if (files == null) {
                return false
            } else if (files.isEmpty()) {
                // An empty directory counts as success only when it is deleted itself; otherwise
                // the result stays false.
                if (hasSelf) {
                    result = renameAndDelete(file)
                }
            } else {
                // The result starts as true, and any child that fails sets it to false, while the
                // loop still tries every remaining child.
                result = true
                for (f in files) {
                    if (!delete(f, true)) result = false
                }
                // With hasSelf, the result becomes the outcome of deleting the directory itself,
                // replacing the children's combined result.
                if (hasSelf) {
                    result = renameAndDelete(file)
                }
            }
        }
        return result
    }

    /**
     * 删除文件或文件夹
     *
     * @param path 文件或文件夹的绝对路径
     * @return true 删除成功
     */
    fun delete(path: String): Boolean {
        return delete(path, false)
    }

    /**
     * 删除文件或文件夹
     *
     * @param path 文件或文件夹的绝对路径
     * @param hasDir true：包含自身目录也一起删除
     * @return true：删除成功
     */
    fun delete(path: String, hasDir: Boolean): Boolean {
        var flag = false
        val file = File(path)
        // A path that doesn't exist returns false and deletes nothing.
        if (file.exists()) {
            flag = delete(file, hasDir)
        }
        return flag
    }


    class FileNameComparator : Comparator<File?> {
        override fun compare(lhs: File?, rhs: File?): Int {
            // Nulls sort first, and two nulls compare equal.
            return if (lhs == null || rhs == null) {
                if (lhs == rhs) 0 else if (lhs == null) -1 else 1
            } else if (lhs.isDirectory && rhs.isFile) {
                -1
            } else if (lhs.isFile && rhs.isDirectory) {
                1
            } else {
                // Entries of the same kind compare by name without regard to case, so "apple"
                // sorts before "Banana".
                lhs.name.compareTo(rhs.name, true)
            }
        }
    }
}
