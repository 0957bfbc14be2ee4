/*
 * Binds a chapter of a finished book to a row showing its word count, title and last update time,
 * and on tap routes to the finished-chapter page inside the shared bind_fragment host.
 */
package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterBookChapterFinishBinding
import router.RouteBuilder
import writer.WriterBookChapterData
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.OnItemClickListener

@SuppressLint("SetTextI18n")
class WriterBookChapterFinishProvider : ItemViewBindingProviderV2<WriterBookChapterFinishBinding, Any>() {
    /**
     * The host route takes the inner page in KEY_FRAGMENT and the chapter id under id, and
     * KEY_EXTRA is sent as Int.MIN_VALUE, as in the other writer providers.
     */
    init {
        // Tapping a chapter of a finished book shows it read-only.
        clickListener = OnItemClickListener { _, item ->
            RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_chapter_finish")
                .withInt("KEY_EXTRA", Int.MIN_VALUE).withString("id", (item as WriterBookChapterData).id).navigate()
        }
    }

    override fun bindItem(
        holder: BindingHolder<WriterBookChapterFinishBinding>,
        binding: WriterBookChapterFinishBinding,
        item: Any,
        position: Int
    ) {
        binding as WriterBookChapterFinishBinding
        item as WriterBookChapterData

        // The count is followed by a unit character, so 1200 shows as 1200字.
        binding.wordCount.text = "${item.chapter_words}字"
        binding.title.text = item.chapter_name
        binding.date.text = item.last_update_time
    }
}
