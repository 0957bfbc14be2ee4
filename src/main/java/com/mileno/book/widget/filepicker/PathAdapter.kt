/*
 * Turns a folder path into breadcrumb names for a path bar, with each row showing a name and the
 * same thumbnail. buildBreadcrumbs strips the external storage root, splits the rest on "/" and
 * always puts "SD" first. The result is a fresh NullSafeList copied from the pathSegments buffer.
 */
package com.mileno.book.widget.filepicker

import adapter.BindingHolder
import adapter.NullSafeList
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import androidx.viewbinding.ViewBinding
import binding.PathItemBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import common.IconData
import java.util.LinkedList

class PathAdapter : ItemViewBindingProvider<PathItemBinding, Any>() {

    companion object {
        private val sdCardRoot = Environment.getExternalStorageDirectory().absolutePath

        /** The top of the file system, which has no parent to go up to. */
        const val ROOT_PATH = "/"
    }

    /**
     * This is null when the icon bytes are empty or decoding fails; the !! inside runCatching
     * turns a null bitmap into that null result.
     */
    private val thumbnail: Drawable? = IconData.thumbnail
        .takeIf { it.isNotEmpty() }
        ?.let {
            runCatching {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = null
                val b = BitmapFactory.decodeByteArray(it, 0, it.size, options)
                b!!.density = 96
                b
            }.getOrNull()
        }
        ?.let { BitmapDrawable(Resources.getSystem(), it) }
    /**
     * This scratch buffer is cleared on each buildBreadcrumbs call, and callers only ever see the
     * returned copy.
     */
    private val pathSegments = LinkedList<String>()

    override fun bindItem(holder: BindingHolder<PathItemBinding>, binding: PathItemBinding, item: Any, position: Int) {
        binding as PathItemBinding
        item as String
        binding.name.text = item
        // Every row gets the same thumbnail, and a null one clears the image.
        binding.icon.setImageDrawable(thumbnail)
    }

    /** The breadcrumbs of path; no path gives the root's. */
    fun getPathList(path: String?): NullSafeList<Any> = buildBreadcrumbs(path ?: ROOT_PATH)

    fun buildBreadcrumbs(path: String): NullSafeList<Any> {
        // replace removes every occurrence of the root, not just a leading one. A path equal to
        // the root becomes "", and a path outside it keeps its own folders under "SD".
        val relativePath = path.replace(sdCardRoot, "")
        pathSegments.clear()
        // Both "/" and "" mean the root itself, which gives just ["SD"].
        if (relativePath != "/" && relativePath != "") {
            // Drops the leading "/" and keeps every folder. "/Books/Novel" gives ["SD", "Books", "Novel"],
            // and "/Books/" gives ["SD", "Books"].
            val currentName = relativePath.removePrefix("/")
            val parts: List<String> = currentName.split("/")

            // 找到最后一个非空部分的索引
            val lastNonEmptyIndex = parts.indexOfLast { it.isNotEmpty() }

            // 创建一个只包含到最后一个非空部分的列表
            val filteredParts = if (lastNonEmptyIndex >= 0) {
                parts.subList(0, lastNonEmptyIndex + 1)
            } else {
                emptyList()
            }
            pathSegments.addAll(filteredParts)
        }
        // "SD" is added after the split, so it heads the list even for the root.
        pathSegments.addFirst("SD")
        return NullSafeList<Any>().apply {
            for (segment in pathSegments) {
                this@apply.add(segment)
            }
        }
    }
}
