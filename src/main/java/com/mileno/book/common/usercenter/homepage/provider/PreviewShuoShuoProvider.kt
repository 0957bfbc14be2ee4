/*
 * Binds a square-post preview row into the shared preview layout. The post's first image, not a
 * book cover, fills the cover view, and the content fills the text. If a book is listed first, a
 * mentioned-book line appears that opens that book. The user, counts and like state come from
 * item.data.
 */
package com.mileno.book.common.usercenter.homepage.provider

import android.view.View
import adapter.BindingHolder
import binding.PreviewBookBinding
import app.preview.PreviewShuoShuoItem
import app.listeners.BookDetailClickListener
import app.ui.util.loadUrlWithOptions
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.widget.BookCoverView
import ui.click.DialogClickListener

class PreviewShuoShuoProvider(val uuid: String) :
    ItemViewBindingProvider<PreviewBookBinding, PreviewShuoShuoItem>() {

    override fun bindItem(
        holder: BindingHolder<PreviewBookBinding>,
        binding: PreviewBookBinding,
        item: PreviewShuoShuoItem,
        position: Int
    ) {
        binding.clItem.setOnClickListener(DialogClickListener(this, item, 6))

        // 设置标签
        with(binding.tvTag) {
            text = "广场"
        }

        // 显示封面第一张图片
        with(binding.ivBookCover) {
            // getOrNull(0) gives null for a null or empty images list, and the check below also
            // treats an empty string as no image.
            val imageUrl = item.data.images?.getOrNull(0)

            // Without an image the cover is set to GONE, so its space collapses, unlike the
            // INVISIBLE used by the book-list and review rows.
            if (!imageUrl.isNullOrEmpty()) {
                visibility = View.VISIBLE
                bindCover(BookCoverView.BookCoverUrl(imageUrl))
            } else {
                // 没有图片时隐藏封面
                visibility = View.GONE
            }
        }

        // 帖子内容
        binding.tvContent.text = item.data.content

        // The let block ends in a call that returns Unit, so the run branch runs only when there
        // is no first book.
        item.data.bookList?.firstOrNull()?.let { book ->
            with(binding.tvWithBook) {
                visibility = View.VISIBLE
                text = "提到的书籍：《${book.name}》"
                setOnClickListener(BookDetailClickListener(book, 2))
            }
        } ?: run {
            binding.tvWithBook.visibility = View.GONE
        }

        // 类型标签
        with(binding.tvType) {
            text = "广场"
            setLabelBackground(0xFFFFF8DF.toInt())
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
