/*
 * Binds a book-review preview row into the shared preview layout. The first listed book drives
 * both the cover and a clickable mentioned-book line, and the review content fills the text. The
 * user, counts and like state come from item.data. The row's click goes to ClickHandler with this
 * provider.
 */
package com.mileno.book.common.usercenter.homepage.provider

import android.annotation.SuppressLint
import android.view.View
import adapter.BindingHolder
import binding.PreviewBookBinding
import app.listener2.ClickHandler
import app.preview.PreviewShuPingItem
import app.ui.util.loadUrlWithOptions
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.widget.BookCoverView
import recommend.RouteClickListener

/**
 * Suppresses the lint check on text built with string templates, as the mentioned-book line is.
 */
@SuppressLint("SetTextI18n")
class PreviewShuPingProvider(val uuid: String) :
    ItemViewBindingProvider<PreviewBookBinding, PreviewShuPingItem>() {

    override fun bindItem(
        holder: BindingHolder<PreviewBookBinding>,
        binding: PreviewBookBinding,
        item: PreviewShuPingItem,
        position: Int
    ) {
        binding.clItem.setOnClickListener(ClickHandler(this, 19))

        // 设置书评标签
        with(binding.tvTag) {
            text = "精彩书评"
        }

        // 显示第一本书的封面
        with(binding.ivBookCover) {
            // 从data.books数组中获取第一本书
            val firstBook = item.data.bookList?.getOrNull(0)
            // When bookList is null or empty, the mentioned-book line and the cover both hide. The
            // cover uses INVISIBLE, so its space remains, while the line uses GONE.
            if (firstBook != null) {
                // 有书籍关联时显示提到的书籍和封面
                binding.tvWithBook.text = "提到的书籍：《${firstBook.name}》"
                binding.tvWithBook.setOnClickListener(RouteClickListener(item.data, 1))
                binding.tvWithBook.visibility = View.VISIBLE
                binding.ivBookCover.visibility = View.VISIBLE

                // bindCover's receiver is ivBookCover from the enclosing with block, although the
                // visibility lines name binding explicitly.
                bindCover(
                    BookCoverView.BookCoverUrl(firstBook.cover),
                    BookCoverView.BookCoverName(firstBook.name),
                    BookCoverView.BookCoverAuthor(firstBook.author)
                )
            } else {
                // 无书籍关联时隐藏封面和提到的书籍
                binding.tvWithBook.visibility = View.GONE
                binding.ivBookCover.visibility = View.INVISIBLE
            }
        }

        // 书评内容
        binding.tvContent.text = item.data.content

        // 类型标签
        with(binding.tvType) {
            text = "精彩书评"
            setLabelBackground(0xFFFFE4ED.toInt())
            setLabelTextColor(0xFFFF0352.toInt())
        }

        // 用户信息
        val user = item.data.userInfo
        binding.civHeader.loadUrlWithOptions(user?.avatar)
        binding.tvName.text = user?.nickName

        // 点赞、评论数量
        binding.tvLikeCount.text = item.data.likeNum.toString()
        binding.tvCommentCount.text = item.data.commentNum.toString()
        binding.ivLike.isSelected = item.data.isHadLike()
    }
}
