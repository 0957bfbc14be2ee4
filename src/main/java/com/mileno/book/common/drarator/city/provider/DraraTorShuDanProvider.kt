/*
 * Binds a book-list recommendation block: a title, an optional subtitle, a "more" click handler,
 * and up to three book cards below. The card container is emptied on every bind before cards are
 * added, because a recycled view may still hold cards from an earlier item.
 */
package com.mileno.book.common.drarator.city.provider

import adapter.BindingHolder
import android.view.View
import app.drarator.ui2.DraraTorShuDanItem as BookCityShuDanItem
import app.drarator.ui.BookCardBinder
import ui.click.MenuClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.BookCityShuDanBinding
import text.toDisplayText

/**
 * 书单推荐板块提供者
 *
 * 标题、副标题（为空时隐藏）、点击入口，以及下方最多 3 本书。
 */
class DraraTorShuDanProvider : ItemViewBindingProvider<BookCityShuDanBinding, BookCityShuDanItem>() {

    override fun bindItem(holder: BindingHolder<BookCityShuDanBinding>?, binding: BookCityShuDanBinding, item: BookCityShuDanItem, position: Int) {
        binding.tvTitle.text = item.title().toDisplayText()

        val subtitle = item.subtitle()
        // A null or empty subtitle is hidden with GONE so it takes no space. A non-empty one is
        // made VISIBLE again, which matters when a recycled view hid it before.
        if (subtitle != null && subtitle.isNotEmpty()) {
            binding.tvSubTitle.text = item.subtitle().toDisplayText()
            binding.tvSubTitle.visibility = View.VISIBLE
        } else {
            binding.tvSubTitle.visibility = View.GONE
        }

        binding.tvMore.setOnClickListener(MenuClickListener(item, 4))

        // 添加下方最多 3 本书
        binding.llBookList.removeAllViews()

        if (holder != null) {
            // Only indices 0 to 2 are used, and null entries are skipped rather than replaced. For
            // example, [a, null, c, d] gives two cards, a and c. When holder is null, the cleared
            // container stays empty.
            item.getBookGroup()?.books?.forEachIndexed { index, info ->
                if (index < 3 && info != null) {
                    BookCardBinder.addBookItem(binding.llBookList, info)
                }
            }
        }
    }
}
