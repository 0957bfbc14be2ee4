/*
 * Mutable row for the file picker list; path starts as "/", while name and icon stay null until
 * filled.
 */
package app.filepicker

import android.graphics.drawable.Drawable

class FileEntry {
    /**
     * 文件路径
     */
    var path = "/"

    /**
     * 文件名称
     */
    var name: String? = null

    /**
     * 是否是文件夹
     */
    @JvmField
    var isDirectory = false

    /**
     * 图标
     */
    var icon: Drawable? = null
}
