/*
 * Binds topic ranking rows with a rank marker, name, intro and image. The adapter position is
 * turned into a 1-based rank. Ranks 1 to 3 get drawable badges with empty text, and every later
 * rank shows its number. Taps on the name and intro are forwarded to the row root, whose listener
 * is BindingCoroutine.instance when that exists.
 */
package com.mileno.book.common.bookfind.topic.provider

import adapter.BindingHolder
import androidx.core.content.ContextCompat
import binding.TopicRankBinding
import click.BindingCoroutine
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import app.book.gallery.ImageLoadConfig
import book.topic.model.BookTopicData
import app.ui.util.loadUrl
import app.util2.setDebouncedClickListener as setClick

class TopicRankProvider : ItemViewBindingProvider<TopicRankBinding, BookTopicData>() {
    init {
        // If instance is null, clickListener keeps whatever value the base class gives it.
        BindingCoroutine.instance?.let { clickListener = it }
    }

    override fun bindItem(
        holder: BindingHolder<TopicRankBinding>,
        viewBinding: TopicRankBinding,
        item: BookTopicData,
        position: Int
    ) {
        // Adapter position 0 becomes rank 1, so position 4 shows "5".
        val pos = position + 1
        when (pos) {
            1 -> {
                viewBinding.tvRank.setBackgroundResource(R.drawable.ic_topic_rank_1)
                // Clearing the text stops a recycled row that once showed, say, "7" from drawing
                // the number over the badge.
                viewBinding.tvRank.text = ""
            }
            2 -> {
                viewBinding.tvRank.setBackgroundResource(R.drawable.ic_topic_rank_2)
                viewBinding.tvRank.text = ""
            }
            3 -> {
                viewBinding.tvRank.setBackgroundResource(R.drawable.ic_topic_rank_3)
                viewBinding.tvRank.text = ""
            }
            else -> {
                // The background is removed so a recycled row does not keep a top-three badge. The
                // text colour is set only on this branch.
                viewBinding.tvRank.background = null
                viewBinding.tvRank.text = pos.toString()
                viewBinding.tvRank.setTextColor(
                    ContextCompat.getColor(
                        viewBinding.tvRank.context,
                        R.color.black_50
                    )
                )
            }
        }
        viewBinding.tvName.text = item.name
        // Forwards to the root so a tap on the text counts as a row click.
        viewBinding.tvName.setClick {
            viewBinding.root.performClick()
        }
        viewBinding.tvInfo.text = item.intro
        viewBinding.tvInfo.setClick {
            viewBinding.root.performClick()
        }
        viewBinding.ivImg.loadUrl(item.image, options = ImageLoadConfig)
    }
}
