/*
 * Binds a user's own circle post into its row. The first mentioned book and the first image each
 * show or hide, and the avatar, name, content, counts, time and favourite state are filled in. The
 * like button is wired only while the post is not yet liked. openComments routes to the comment
 * page with the post id and hands the result to CircleCommentCallback, which edits the same item
 * and redraws this provider's adapter.
 */
package com.mileno.book.common.usercenter.homepage.provider

import android.view.View
import adapter.BindingHolder
import androidx.fragment.app.Fragment
import binding.UserMySendPostCircleBinding
import app.click.CallbackClickListener
import recommend.RouteClickListener
import app.ui.util.loadUrl
import app.ui.util.loadUrlWithOptions
import com.mileno.book.common.usercenter.SettingsItemClickListener
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import action.ProviderClickListener
import router.routePage
import app.book.say.id
import ui.click.HorizontalMarginClickListener
import app.book.say.ObbeFenItem

/**
 * 圈子主题显示（UserMySendPost显示）
 */
class UserMySendPostCircleProvider(val fragment: Fragment) :
    ItemViewBindingProviderV2<UserMySendPostCircleBinding, ObbeFenItem>() {

    init {
        clickListener = ProviderClickListener(this, 6)
    }

    /** A post opens its comment page, as the find tab's circle rows do, and the result updates the row. */
    fun openComments(item: ObbeFenItem) {
        "/comment/page/?articleId=${item.id}&type=8".routePage(CircleCommentCallback(item, this))
    }

    override fun bindItem(
        holder: BindingHolder<UserMySendPostCircleBinding>,
        binding: UserMySendPostCircleBinding,
        item: ObbeFenItem,
        position: Int
    ) {
        // 提到的书籍
        with(binding) {
            // A null list and an empty list both hide the line. Because the row can be rebound
            // with another item, each branch sets visibility explicitly.
            item.bookList?.let { books ->
                if (books.isNotEmpty()) {
                    tvWithBook.text = "提到的书籍：《${books[0].name}》"
                    tvWithBook.setOnClickListener(RouteClickListener(item, 1))
                    tvWithBook.visibility = View.VISIBLE
                } else {
                    tvWithBook.visibility = View.GONE
                }
            } ?: run {
                tvWithBook.visibility = View.GONE
            }


            // 图片
            item.images?.let { images ->
                if (images.isNotEmpty()) {
                    ivImg.visibility =View.VISIBLE
                    ivImg.loadUrl( images[0])
                } else {
                    ivImg.visibility = View.GONE
                }
            } ?: run {
                ivImg.visibility = View.GONE
            }

            // 用户信息
            civHeader.loadUrlWithOptions(item.userInfo?.avatar)
            // When userInfo is null, the name is set to null and loadUrlWithOptions receives a
            // null avatar.
            tvName.text = item.userInfo?.nickName

            // 标题
            tvTitle.text = item.content

            // 点赞数
            tvLikeCount.text = item.likeNum.toString()

            // 评论数
            tvCommentCount.text = item.commentNum.toString()

            // 点赞状态
            if (item.isHadLike()) {
                // A liked post's button is disabled and given SettingsItemClickListener.NONE,
                // which replaces any listener left from an earlier bind.
                ivLike.isSelected = true
                btnLike.isEnabled = false
                btnLike.setOnClickListener(SettingsItemClickListener.NONE)
            } else {
                btnLike.isEnabled = true
                ivLike.isSelected = false
                // Inside with(binding), this refers to the binding, so the provider has to be
                // named as this@UserMySendPostCircleProvider.
                btnLike.setOnClickListener(HorizontalMarginClickListener(this@UserMySendPostCircleProvider, this, item, 3))
            }

            // 时间
            tvTime.text = item.createTime

            // 收藏状态
            ivFav.isSelected = item.isHadFav()

            // 评论按钮
            btnComment.setOnClickListener(CallbackClickListener(this@UserMySendPostCircleProvider, item, this, 2))

        }
    }
}
