/*
 * Binds one ranked book row and sends a click on the row to RankSite.openSearch with that book. A
 * non-null cover shows the cover area, with a medal label for the first three positions. A null
 * cover hides the cover area and shows a 1-based rank number instead. Intro and author rows are
 * shown only when they have text.
 */
package com.mileno.book.common.drarator.rank.provider

import android.content.Context
import android.view.View
import adapter.BindingHolder
import adapter.OnItemClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.qq.e.R
import app.binding.EvnoVoBookItemBinding
import app.rank.RankSite
import app.ui.util.loadImageOrText as loadImageOrTextDefaults
import app.ui.util.loadUrlWithPlaceholder
import app.evnovo.EvnoVoBook

class EvnoVoBookProvider(
    val context: Context,
    val callback: RankSite?,
) : ItemViewBindingProvider<EvnoVoBookItemBinding, EvnoVoBook>() {
    init {
        // When no callback is given, the listener is still set but a click does nothing.
        clickListener = OnItemClickListener { _, book -> callback?.openSearch(context, book) }
    }

    override fun bindItem(
        holder: BindingHolder<EvnoVoBookItemBinding>,
        binding: EvnoVoBookItemBinding,
        book: EvnoVoBook,
        position: Int,
    ) {
        // With a cover: show the cover and a label for the top three; without: show the rank number
        if (book.cover != null) {
            binding.flBookCover.visibility = View.VISIBLE
            binding.tvRank.visibility = View.GONE
            // Inside the non-null branch this is true only for an empty string. That case goes to
            // loadImageOrTextDefaults, which receives the name and the two overlay text views.
            if (book.cover.isNullOrEmpty()) {
                binding.ivBookPic.loadImageOrTextDefaults(
                    book.name,
                    book.cover,
                    binding.tvBookNameCover,
                    binding.tvBookFlag
                )
            } else {
                binding.ivBookPic.loadUrlWithPlaceholder(book.cover)
                // The overlays are hidden here because a recycled row may still show them from an
                // earlier empty-cover book.
                binding.tvBookNameCover.visibility = View.GONE
                binding.tvBookFlag.visibility = View.GONE
            }
            // Positions 0, 1 and 2 get the first, second and third shapes. Every other position
            // hides the label, so a recycled row never keeps a stale medal.
            when(position) {
                0 -> {
                    binding.ivLabel.visibility = View.VISIBLE
                    binding.ivLabel.setImageResource(R.drawable.shape_rank_first)
                }
                1 -> {
                    binding.ivLabel.visibility = View.VISIBLE
                    binding.ivLabel.setImageResource(R.drawable.shape_rank_second)
                }
                2 -> {
                    binding.ivLabel.visibility = View.VISIBLE
                    binding.ivLabel.setImageResource(R.drawable.shape_rank_third)
                }
                else -> {
                    binding.ivLabel.visibility = View.GONE
                }
            }
        } else {
            binding.flBookCover.visibility = View.GONE
            binding.tvRank.visibility = View.VISIBLE
            // The rank is 1-based, so position 0 shows "1".
            binding.tvRank.text = "${position + 1}"
        }
        binding.tvBookName.text = book.name
        binding.tvBookInfo.text = book.intro
        // Both fields are checked with isNullOrEmpty, so a null or "" value collapses the row
        // instead of leaving a blank line.
        binding.tvBookInfo.visibility = if (!book.intro.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvBookAuthor.text = book.author
        binding.tvBookAuthor.visibility = if (!book.author.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
