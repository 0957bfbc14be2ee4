/*
 * Binds a comment row with its inline replies and an optional action that lets the post author
 * mark the comment as best. The item is cast to BookPostCommentData and the binding to
 * ItemCommentBinding, and reply views are rebuilt into llComment from the holder's inflater on
 * every bind. The host is asked on each bind for the post data that decides whether the best
 * action appears. Click handlers are listener objects that receive this provider, the comment or
 * reply, and an int code.
 */
package com.mileno.book.common.bookfind.circle.provider

import android.view.View
import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import databinding.ItemCommentBinding
import databinding.ItemCommentReplyBinding
import app.drarator.ui2.BookFindBase
import app.reward2.DispatchClickListener
import app.usercenter.UserCenter
import span.TextSpan as SpanSegment
import span.SpanTextHelper
import app.ui.util.loadUrl
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import ui.click.ActionClickListener2
import ui.click.BookDialogClickListener
import ui.click.MenuClickListener
import ui.click.MultiActionClickListener
import ui.click.MultiClickListener2
import click.ReportClickListener
import app.book.say.BookPostCommentData as CommentItem
import app.book.say.*
import uikit.ClickUtils
import viewbinding.ext.bindingColor as color

/**
 * bestEnabled defaults to false, and while it is false the best button stays hidden whatever the
 * user or post state.
 */
class CommentProvider(
    val host: BookFindBase,
    val bestEnabled: Boolean = false
) : ItemViewBindingProviderV2<ItemCommentBinding, Any>() {
    override fun bindItem(holder: BindingHolder<ItemCommentBinding>?, binding: ItemCommentBinding, data: Any, position: Int) {
        val binding = binding as ItemCommentBinding
        val data = data as CommentItem

        // Badge shown when the commenter is the author of the post
        val tag = data.postAuthorId
        // Matching ignores case, so "AB12" and "ab12" count as the same user, and a null commenter
        // id never matches. The empty check below stops an empty id from matching another empty
        // id.
        val showAuthor = tag != null && tag.equals(data.user?.userId, ignoreCase = true)
        binding.rbZuoZhe.visibility =
            if (showAuthor && !tag.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.civHeader.setOnClickListener(
            MenuClickListener(data, 7)
        )
        binding.tvUserName.setOnClickListener(DispatchClickListener(binding, 7))
        binding.civHeader.loadUrl(data.user?.avatar)
        binding.tvUserName.text = data.user?.nickname

        binding.tvTime.text = data.time
        binding.vReport.visibility =
            if (UserCenter.isCurrentUser(data.user?.userId)) View.GONE else View.VISIBLE
        binding.vReport.setOnClickListener(ReportClickListener(this, data, 1))
        SpanTextHelper.setContent(binding.tvContent, data.content)
        ClickUtils.enableLinks(binding.tvContent)

        // A null holder also gives a null inflater here, so the reply block is hidden instead of
        // inflated, and inside the else branch the holder is therefore non-null.
        if (data.replies.isNullOrEmpty() || holder?.inflater == null) {
            binding.llComment.visibility = View.GONE
        } else {
            binding.llComment.visibility = View.VISIBLE
            // Old reply views are removed first because the row view is reused. Each reply is
            // inflated without being attached and is added explicitly at the end of its block.
            binding.llComment.removeAllViews()
            data.replies?.forEach {
                holder?.let { holder ->
                    val bind = ItemCommentReplyBinding.inflate(
                        holder.inflater,
                        binding.llComment,
                        false
                    )
                    it.user?.let { authorInfo ->
                        bind.civHeader.loadUrl(authorInfo.avatar)
                        bind.tvUserName.text = authorInfo.nickname
                    }
                    // A reply with a target is built from three segments: a fixed prefix, then
                    // "@nickname：" in blue, then the text. A reply to "x" that reads "hi" shows
                    // the prefix, "@x：", and "hi". A reply without a target shows only its text.
                    it.replyTo?.let { authorInfo ->
                        val p1 = SpanSegment().apply {
                            text = "回复"
                        }
                        val p2 = SpanSegment().apply {
                            text = "@${authorInfo.nickname}："
                            color = binding.color(R.color.blue)
                        }
                        val p3 = SpanSegment().apply {
                            text = it.text
                        }
                        SpanTextHelper.setSegments(bind.tvContent, arrayOf(p1, p2, p3))
                    } ?: kotlin.run {
                        bind.tvContent.text = it.text
                    }
                    ClickUtils.enableLinks(bind.tvContent)

                    val tag = it.postAuthorId
                    val showAuthor = tag != null && tag.equals(it.user?.userId, ignoreCase = true)
                    bind.rbZuoZhe.visibility =
                        if (showAuthor && !tag.isNullOrEmpty()) View.VISIBLE else View.GONE

                    bind.vReport.visibility =
                        if (UserCenter.isCurrentUser(it.user?.userId)) View.GONE else View.VISIBLE
                    bind.vReport.setOnClickListener(BookDialogClickListener(this, it, 4))

                    bind.tvTime.text = it.time
                    bind.root.setOnClickListener(ActionClickListener2(this, it, 4))
                    binding.llComment.addView(bind.root)
                }
            }
        }
        binding.tvReply.setOnClickListener(MultiClickListener2(this, data, 3))
        val postItem = host.getBookData()
        // The best action shows only if it is enabled, the viewer is the post author, the host has
        // post data, the post's solvedState is not 1, and this comment's bestState is zero or
        // less. For example, the author sees it when solvedState and bestState are both 0.
        if (!bestEnabled || !UserCenter.isCurrentUser(data.postAuthorId) || postItem == null || postItem.solvedState == 1 || data.bestState > 0) {
            binding.tvBest.visibility = View.GONE
        } else {
            binding.tvBest.visibility = View.VISIBLE
            binding.tvBest.text = "设为最佳"
            binding.tvBest.setOnClickListener(MultiActionClickListener(this, data, 3))
        }
    }
}
