/*
 * Binds a chapter as a checkbox row whose checked state lives in the chapter's selected flag, with
 * a badge shown when isFreeChapter is true.
 */
package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterFreeChapterBinding
import writer.WriterBookChapterData
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

@SuppressLint("SetTextI18n")
class WriterFreeChapterProvider : ItemViewBindingProviderV2<WriterFreeChapterBinding, Any>() {

    override fun bindItem(holder: BindingHolder<WriterFreeChapterBinding>, binding: WriterFreeChapterBinding, item: Any, position: Int) {
        binding as WriterFreeChapterBinding
        item as WriterBookChapterData

        val volumeName = item.ticket?.ticketName
        // A volume name is put before the title with a space, so Vol 1 and Start give Vol 1 Start.
        // A null or empty name adds nothing.
        val prefix = if (volumeName.isNullOrEmpty()) {
            ""
        } else {
            "$volumeName "
        }
        binding.checkBox.text = "$prefix${item.chapter_name}"
        // The old listener is removed before isChecked is set. Otherwise, on a recycled row, the
        // programmatic check would write into the item the row was previously bound to.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = item.isSelected()
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.setSelected(isChecked)
        }
        binding.tvFree.visibility = if (item.isFreeChapter) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
