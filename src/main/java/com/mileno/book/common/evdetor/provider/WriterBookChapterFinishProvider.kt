package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterBookChapterFinishBinding
import writer.WriterBookChapterData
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
        item as WriterBookChapterData

        // Example: a wordCount of 3200 shows as "3200字".
        binding.wordCount.text = "${item.chapter_words}字"
        binding.title.text = item.chapter_name
        binding.date.text = item.last_update_time
    }
}
