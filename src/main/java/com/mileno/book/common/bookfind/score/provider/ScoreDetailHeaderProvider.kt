/*
 * Binds one ObbeFenItem into the header row of a score-detail list, covering the poster's avatar,
 * level and VIP badges, name, post time, follow button, post text, the first attached book with
 * its star rating, and the comment count. bindItem is the only entry point. It reads the item's
 * fields once, writes them into HeaderBinding views, and passes the constructor's coverLoader on
 * to the follow button's update. The book views are filled only when bookList has at least one
 * element.
 */
package com.mileno.book.common.bookfind.score.provider

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import app.drarator.ui2.BookFindBase
import com.frame.reader.listen.dialog.ActionClickListener
import com.mileno.book.R
import com.mileno.book.widget.BookCoverView
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.HeaderBinding
import com.mileno.book.common.bookfind.widget.FindDetailFollowButton
import app.listeners.BookDetailClickListener
import util.getIconRes
import i18n.translateText
import app.listener2.ClickHandler
import app.book.say.ObbeFenItem
import app.ui.util.loadUrlWithOptions
import app.util2.click as bindClick
import views.setTextLink as setupText

/**
 * 评分详情头部
 */
class ScoreDetailHeaderProvider(
    val coverLoader: BookFindBase
) : ItemViewBindingProviderV2<HeaderBinding, Any>() {


    override fun bindItem(
        holder: BindingHolder<HeaderBinding>,
        binding: HeaderBinding,
        item: Any,
        position: Int
    ) {
        binding as HeaderBinding
        // A null or non-ObbeFenItem item throws here.
        val data = item as ObbeFenItem

        // Avatar and name use safe calls, so a missing userInfo still reaches these views as null.
        // The badge block below is skipped entirely in that case.
        binding.civHeader.loadUrlWithOptions(data.userInfo?.avatar)
        val info = data.userInfo
        // When userInfo is null, neither ivUserLevel nor ivUserVip is touched on this bind.
        info?.let {
            binding.ivUserLevel.setImageResource(it.getIconRes())
            // The else branch hides the badge, so a recycled row that last showed a VIP user does
            // not keep the icon.
            if (it.isVipValid()) {
                binding.ivUserVip.setImageResource(R.drawable.ic_vip_level)
                binding.ivUserVip.isVisible = true
            } else {
                binding.ivUserVip.isVisible = false
            }
        }
        binding.tvUserName.text = data.userInfo?.nickName
        // createTime is inserted as it is, with no formatting here, and followed by a fixed
        // suffix.
        binding.tvTime.text = "${data.createTime}发布"
        (binding.postActionView as FindDetailFollowButton).update(coverLoader, data)
        binding.tvContent.text = data.content
        binding.tvContent.setupText()
        // Only the first book is shown. A null or empty list skips every assignment in this block.
        data.bookList?.getOrNull(0)?.let { book ->
            binding.ivBookImg.bindCover(BookCoverView.BookCoverUrl(book.cover))
            binding.ratingBar.rating = data.getStarScore()
            binding.tvBookName.text = book.name
            // Name and author each get their own listener, built from the binding and told apart
            // by the integer argument.
            binding.tvBookName.bindClick(ActionClickListener(binding, 6))
            binding.tvAuthor.text = "${book.author} 著"
            binding.tvAuthor.bindClick(ClickHandler(binding, 7))
            binding.layoutBook.setOnClickListener(BookDetailClickListener(book, 0))
        }

        // The label and commentNum are joined first, so translateText receives the number as part
        // of its input.
        binding.tvComment.text = "评论  ${data.commentNum}".translateText()

    }
}
