/*
 * One picker row: a file, a folder, or the parent entry.
 */
package app.cache.file

import android.graphics.drawable.Drawable

class FileItem {
    var isDirectory = false
    var icon: Drawable? = null
    var name: String? = null
    var path = "/"
}
