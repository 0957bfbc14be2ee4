/*
 * Binds one reading-history entry into a row of a multi-type list. The row's padding and
 * background shape depend on its position among all adapter items, so the first and last rows get
 * rounded ends and wider outer spacing. The cover, name, source, last-read chapter and update time
 * come from the LocalBookReadHistory. Clicks go to a BookReadHistoryClickListener built from the
 * item, this provider and the bind position.
 */
package com.mileno.book.common.bookstore.readhistory.provider

import adapter.BindingHolder
import app.binding.BookReadHistoryBinding
import core.AppContext
import app.ui.util.loadUrlWithPlaceholder
import util.DensityUtils
import viewbinding.ext.getBindingString as getString
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import com.mileno.book.common.cache.LocalBookReadHistory
import readhistory.BookReadHistoryClickListener

/**
 * 阅读记录
 */
class BookReadHistoryProvider :
    ItemViewBindingProvider<BookReadHistoryBinding, LocalBookReadHistory>() {
    /**
     * The context is replaced from AppContext.context, the running application.
     */
    private var context: android.content.Context? = null

    /**
     * Runs once, when the provider is constructed, so the field holds whatever AppContext.context
     * was at that moment.
     */
    init {
        AppContext.context.let {
            context = it
        }
    }

    override fun bindItem(
        holder: BindingHolder<BookReadHistoryBinding>,
        binding: BookReadHistoryBinding,
        item: LocalBookReadHistory,
        position: Int
    ) {
        // Example: position 0 gets 20dp at the top and every other row 7dp, so only the first row
        // stands off the list edge.
        val paddingTop =
            if (position == 0) DensityUtils.dpToPx(20f) else DensityUtils.dpToPx(
                7f
            )
        // The last row gets 20dp at the bottom; with a single item, that row gets 20dp at both
        // ends.
        val paddingBottom =
            if (position == adapter.itemCount - 1) DensityUtils.dpToPx(20f) else DensityUtils.dpToPx(
                7f
            )
        binding.root.setPadding(
            binding.root.paddingLeft,
            paddingTop,
            binding.root.paddingRight,
            paddingBottom
        )

        // The single-item case is tested first because a lone row is both first and last; tested
        // later, it would get only a top-rounded shape.
        val backgroundResId = when {
            adapter.itemCount <= 1 -> {
                R.drawable.shape_all_round_white
            }

            position == 0 -> {
                //所有数量 > 1 && 是首位
                R.drawable.shape_top_round_white
            }

            position == adapter.itemCount - 1 -> {
                //所有数量 > 1 && 是末位
                R.drawable.shape_bottom_round_white
            }

            else -> {
                R.drawable.shape_all_none_white
            }
        }
        binding.root.setBackgroundResource(backgroundResId)

        binding.ivBookImg.loadUrlWithPlaceholder(
            item.cover,
            DensityUtils.dpToPx(5f)
        )
        binding.tvName.text = item.name

        // Every branch assigns text, empty ones included, so a recycled row never keeps the
        // previous entry's source.
        if (!item.isWebBook) {
            if (!item.source_name.isNullOrEmpty()) {
                binding.tvSource.text = "使用源：${item.source_name}"
            } else {
                binding.tvSource.text = ""
            }
        } else {
            binding.tvSource.text = binding.getString(R.string.res_load)
        }

        // As with the source, a missing chapter blanks the field instead of leaving old text in
        // place.
        if (!item.read_chapter.isNullOrEmpty()) {
            binding.tvReadChapter.text = "已读至：${item.read_chapter}"
        } else {
            binding.tvReadChapter.text = ""
        }

        binding.tvUpdateTime.text = item.getUpdateTime()


        // The listener captures the position at bind time, not at click time.
        binding.clickArea.setOnClickListener(
            BookReadHistoryClickListener(
                item,
                this,
                position
            )
        )
    }
}
