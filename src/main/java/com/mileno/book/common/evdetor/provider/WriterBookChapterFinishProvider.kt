package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterBookChapterFinishBinding
import data.ChapterInfo
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

@SuppressLint("SetTextI18n")
class WriterBookChapterFinishProvider : ItemViewBindingProviderV2<WriterBookChapterFinishBinding, Any>() {
    init {
        // An empty listener is installed, so tapping a finished chapter row does nothing here.
        listener = OnItemClickListener { _, _, _ -> }
    }

    override fun bindItem(
        holder: BindingHolder<WriterBookChapterFinishBinding>,
        binding: WriterBookChapterFinishBinding,
        item: Any,
        position: Int
    ) {
        binding as WriterBookChapterFinishBinding
        item as ChapterInfo

        // Example: a wordCount of 3200 shows as "3200字".
        binding.wordCount.text = "${item.wordCount}字"
        binding.title.text = item.title
        binding.date.text = item.lastUpdate
    }
}
