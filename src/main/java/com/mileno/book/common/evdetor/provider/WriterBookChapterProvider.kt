/*
 * Binds a writer's chapter to a row whose extra labels depend on chapter_type (0, 1 or 2) and, for
 * type 2, on audit_status, and routes taps to the editor or the review-result page. The click
 * listener set in init and bindItem both branch on these two fields, so a change to what they mean
 * must be made in both places.
 */
package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import app.cache.route.RecoverClickListener
import app.util2.setDebouncedClickListener
import me.BaseFragment2
import router.RouteBuilder
import com.mileno.book.R
import databinding.WriterBookChapterBinding
import writer.WriterBookChapterData
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.OnItemClickListener

@SuppressLint("SetTextI18n")
class WriterBookChapterProvider(val fragment: BaseFragment2) : ItemViewBindingProviderV2<WriterBookChapterBinding, Any>() {

    init {
        // A draft, or a published chapter that passed review, opens in the editor; one that failed
        // review opens its reason; chapters in the bin only offer recovery.
        clickListener = OnItemClickListener { _, item ->
            item as WriterBookChapterData
            // A row tap on a chapter_type 1 chapter does nothing, and its only action is the
            // recovery label wired in bindItem.
            if (item.chapter_type == 1) return@OnItemClickListener
            // Only type 2 with audit_status 1 counts as failed, and every other case goes to the
            // editor, including a type-2 chapter whose status is neither 1 nor 2.
            val failed = item.chapter_type == 2 && item.audit_status == 1
            RouteBuilder.build("/app/bind_fragment").apply {
                withString("KEY_FRAGMENT", if (failed) "/app/fragment_writer_audit_fail" else "/app/fragment_writer_edit_chapter")
                withInt("KEY_EXTRA", Int.MIN_VALUE)
                if (failed) {
                    // These extras go through postcard with ?., so they are dropped if it is null.
                    // The failed page gets the whole chapter, while the editor gets the id and the
                    // owning book.
                    postcard?.withParcelable("chapter", item)
                } else {
                    postcard?.withString("id", item.id)
                    postcard?.withParcelable("book", item.book)
                }
            }.navigate()
        }
    }

    override fun bindItem(holder: BindingHolder<WriterBookChapterBinding>, binding: WriterBookChapterBinding, item: Any, position: Int) {
        binding as WriterBookChapterBinding
        item as WriterBookChapterData

        binding.wordCount.text = "本章字数：${item.chapter_words}字"
        // Rows are recycled, so all three optional labels are hidden first and the when below
        // shows only the one the current chapter needs. Without this, a reused row could keep
        // another chapter's label.
        with(binding.tvPublishTime) {
            visibility = View.GONE
        }
        with(binding.tvPublishStatus) {
            visibility = View.GONE
        }
        with(binding.tvRecovery) {
            visibility = View.GONE
        }
        when (item.chapter_type) {
            0 -> {
                // Scheduled chapters show when they will be published
                if (item.publish_type == 1) {
                    binding.tvPublishTime.visibility = View.VISIBLE
                    binding.tvPublishTime.text = "将于${item.publish_date}发布"
                }
            }

            1 -> {
                binding.tvRecovery.visibility = View.VISIBLE
                // The recovery label gets a handler built from this provider and the chapter, set
                // with the debounced click helper.
                binding.tvRecovery.setDebouncedClickListener(block = RecoverClickListener(this, item))
            }

            2 -> {
                binding.tvPublishStatus.visibility = View.VISIBLE
                val text = binding.tvPublishStatus
                // Status 1 is shown in red and 2 in green, and any other value, 0 included, falls
                // to the grey in-review text.
                when (item.audit_status) {
                    1 -> {
                        text.text = "审核未通过"
                        text.setTextColor(ContextCompat.getColor(text.context, R.color.app_red2))
                    }

                    2 -> {
                        text.text = "发布成功"
                        text.setTextColor(ContextCompat.getColor(text.context, R.color.colorGreen88))
                    }

                    else -> {
                        text.text = "审核中"
                        text.setTextColor(ContextCompat.getColor(text.context, R.color.colorCjc))
                    }
                }
            }
        }

        binding.title.text = item.chapter_name
        // The volume label is hidden when the chapter has no ticket, and the next line then sets
        // its text to null.
        binding.tvVolume.visibility = if (item.ticket == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvVolume.text = item.ticket?.ticketName
        binding.summary.text = item.chapter_intro
    }
}
