/*
 * Fills one book-import row from an ImportBookItem. The row shows the file's name, folder, size
 * and modified date, all read from disk for the item's path, and its selection state. Clicks go
 * through a listener built when the provider is created.
 */
package com.mileno.book.common.meltatro.provider

import androidx.viewbinding.ViewBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import databinding.ImportBookItemBinding
import date.DateFormatter
import adapter.BindingHolder
import importbook.BookCheckedListener
import size.FileSizeFormatter
import meltatro.ImportBookItem
import java.io.File

class ImportBookProvider(onBookChecked: ((ImportBookItem, Int) -> Unit)) :
    ItemViewBindingProviderV2<ImportBookItemBinding, Any>() {

    init {
        // The caller's callback is handed to BookCheckedListener together with this provider, once
        // per provider rather than per row.
        itemClickListener = BookCheckedListener(this, onBookChecked)
    }

    override fun bindItem(holder: BindingHolder<ImportBookItemBinding>, binding: ImportBookItemBinding, item: Any, position: Int) {

        val binding = binding as ImportBookItemBinding
        val data = item as ImportBookItem
        val file = File(data.path)
        binding.root.run {
            isSelected = data.selected
        }
        binding.fileName.text = file.name
        binding.parentPath.text = file.parent
        // length() and lastModified() read the disk on every bind, so a missing file shows 0 for
        // both.
        binding.fileSize.text = FileSizeFormatter.format(file.length())
        binding.modifiedDate.text = DateFormatter.format(file.lastModified())
    }
}
