/*
 * Binds a book-list preview row into the shared preview layout. The first listed book supplies the
 * cover, and the title, or else the content, fills the text. The avatar, name, counts and like
 * state come from item.data. The tag and the type label both carry the same fixed text, and the
 * row's click goes to MultiClickListener with this provider and the item.
 */
package com.mileno.book.common.usercenter.homepage.provider

import android.view.View
import adapter.BindingHolder
import binding.PreviewBookBinding
import app.dialog.MultiClickListener
import app.preview.PreviewShuDanItem
import app.ui.util.loadUrlWithOptions
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.widget.BookCoverView

class PreviewShuDanProvider(val uuid: String) :
    ItemViewBindingProvider<PreviewBookBinding, PreviewShuDanItem>() {

    override fun bindItem(
        holder: BindingHolder<PreviewBookBinding>,
        binding: PreviewBookBinding,
        item: PreviewShuDanItem,
        position: Int
    ) {
        binding.clItem.setOnClickListener(MultiClickListener(this, item, 8))

        // 设置标签
        with(binding.tvTag) {
            text = "热门书单"
        }

        // 显示第一本书的封面
        with(binding.ivBookCover) {
            // A null bookList and an empty one both give null here, so both take the hidden-cover
            // branch.
            val firstBook = item.data.bookList?.firstOrNull()

            // The else branch uses INVISIBLE, which keeps the cover's layout space, unlike GONE.
            if (firstBook != null) {
                visibility = View.VISIBLE
                bindCover(
                    BookCoverView.BookCoverUrl(firstBook.cover),
                    BookCoverView.BookCoverName(firstBook.name),
                    BookCoverView.BookCoverAuthor(firstBook.author)
                )
            } else {
                // 没有书籍时隐藏封面
                visibility = View.INVISIBLE
            }
        }

        // 书单内容区域：优先显示标题，无标题则显示描述
        binding.tvContent.text = if (item.data.title.isNullOrEmpty()) {
            // An empty title counts as missing, so a title of "" shows the content instead.
            item.data.content
        } else {
            item.data.title
        }

        // 书单不包含"提到的书籍"文字
        binding.tvWithBook.visibility = View.GONE

        // 类型标签
        with(binding.tvType) {
            text = "热门书单"
            // These hex literals are Long in Kotlin, and toInt() keeps their low 32 bits for the
            // Int parameter.
            setLabelBackground(0xFFDEE8FF.toInt())
            setLabelTextColor(0xFF245DE4.toInt())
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
