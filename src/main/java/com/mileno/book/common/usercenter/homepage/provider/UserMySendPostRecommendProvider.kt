/*
 * Binds a user's own recommended post into its row. The first mentioned book's cover shows or
 * hides, the title falls back to the content, and the avatar, counts, time and favourite state are
 * filled in. The like button is wired only while the post is unliked, and the comment button gets
 * a DialogClickListener for this item and binding.
 */
package com.mileno.book.common.usercenter.homepage.provider

import android.view.View
import adapter.BindingHolder
import androidx.fragment.app.Fragment
import app.banner2.CityClickListener
import app.binding.RecommendItemBinding
import booktag.BookTagClickListener
import app.chat.ui.DialogClickListener
import app.pay3.PayCallbackHandler
import app.ui.util.loadUrlWithOptions
import com.mileno.book.widget.BookCoverView
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.book.say.ObbeFenItem

/**
 * 推荐帖子显示（UserMySendPost显示）
 */
class UserMySendPostRecommendProvider(val fragment: Fragment) :
    ItemViewBindingProviderV2<RecommendItemBinding, ObbeFenItem>() {

    init {
        clickListener = PayCallbackHandler(this) as adapter.OnItemClickListener<ObbeFenItem>
    }

    override fun bindItem(
        holder: BindingHolder<RecommendItemBinding>,
        binding: RecommendItemBinding,
        item: ObbeFenItem,
        position: Int
    ) {
        // 书籍图片
        with(binding.ivImg) {
            val bookImages = item.bookList

            // A null or empty bookList hides the image with GONE; otherwise the first book's cover
            // is loaded.
            if (!bookImages.isNullOrEmpty()) {
                visibility = View.VISIBLE
                loadUrlWithOptions(bookImages[0].cover)
            } else {
                visibility = View.GONE
            }
        }

        // 用户信息
        binding.civHeader.loadUrlWithOptions(item.userInfo?.avatar)
        binding.tvName.text = item.userInfo?.nickName

        // 标题
        with(binding.tvTitle) {
            // For a title of "" and content of 好书, the label shows 好书.
            text = if (item.title.isNullOrEmpty())
                item.content
            else
                item.title
        }

        // 点赞数
        binding.tvLikeCount.text = item.likeNum.toString()

        // 评论数
        binding.tvCommentCount.text = item.commentNum.toString()

        // 点赞状态
        if (item.isHadLike()) {
            // A liked post disables the button and swaps in CityClickListener.bindGoogle, which
            // replaces any listener from an earlier bind. An unliked post gets a fresh
            // BookTagClickListener for this binding and item.
            binding.ivLike.isSelected = true
            binding.btnLike.isEnabled = false
            binding.btnLike.setOnClickListener(CityClickListener.bindGoogle)
        } else {
            binding.btnLike.isEnabled = true
            binding.ivLike.isSelected = false
            binding.btnLike.setOnClickListener(BookTagClickListener(this, binding, item, 5))
        }

        // 时间
        binding.tvTime.text = item.createTime

        // 收藏状态
        binding.ivFav.isSelected = item.isHadFav()

        // 评论按钮
        binding.btnComment.setOnClickListener(DialogClickListener(this, item, binding, 1))
    }
}
