/*
 * Binds file picker rows. Each entry shows its own icon and name and reports a tap as a File
 * through the listener given to setClickListener. Files whose extension is not in
 * allowedExtensions get the secondary text colour, while folders and allowed files get the primary
 * one.
 */
package com.mileno.book.widget.filepicker

import adapter.BindingHolder
import android.graphics.drawable.Drawable
import androidx.viewbinding.ViewBinding
import binding.FileItemBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import common.IconData
import app.filepicker.FileEntry
import app.filepicker.FileUtils
import app.ui.color.TextColors
import java.io.File

class FileAdapter(private val allowedExtensions: List<String>? = null) : ItemViewBindingProvider<FileItemBinding, Any>() {
    var selectedPath: String? = null
    var rootPath: String? = null
    /** The folder the picker lists now. */
    var currentPath: String? = null
    private var clickListener: OnClickListener? = null
    /**
     * The icons are decoded eagerly with !!, so building the adapter throws NullPointerException
     * if any of them decodes to null.
     */
    val folderIcon: Drawable = FileUtils.decodeBitmapDrawable(IconData.folder)!!
    val fileIcon: Drawable = FileUtils.decodeBitmapDrawable(IconData.doc)!!
    val upIcon: Drawable = FileUtils.decodeBitmapDrawable(IconData.other)!!

    override fun bindItem(holder: BindingHolder<FileItemBinding>, binding: FileItemBinding, item: Any, position: Int) {
        binding as FileItemBinding
        item as FileEntry
        binding.icon.setImageDrawable(item.icon)
        binding.name.text = item.name
        // Until setClickListener is called, taps are ignored.
        binding.root.setOnClickListener { clickListener?.onClick(File(item.path)) }
        //目录
        if (item.isDirectory) {
            TextColors.applyColor(binding.name, R.color.text_primary)
        }
        //文件
        else {
            // A null or empty list means there is no filter, so every file keeps the primary
            // colour.
            if (allowedExtensions.isNullOrEmpty()) {
                TextColors.applyColor(binding.name, R.color.text_primary)
            }
            //有限制
            else {
                // "book.epub" gives "epub", and a name with no dot gives "ext", which matches only
                // if that literal is listed. Matching is case-sensitive, so "PDF" does not match
                // "pdf".
                val ext = item.path.substringAfterLast('.', "ext")
                if (allowedExtensions.contains(ext)) {
                    TextColors.applyColor(binding.name, R.color.text_primary)
                } else {
                    TextColors.applyColor(binding.name, R.color.text_secondary)
                }
            }
        }
    }

    /** Told of the file or folder of a tapped row. */
    fun interface OnClickListener {
        fun onClick(file: File)
    }

    fun setClickListener(listener: OnClickListener) {
        clickListener = listener
    }
}
