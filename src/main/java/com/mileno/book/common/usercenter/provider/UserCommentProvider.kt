/*
 * Binds a reply row from a UserCommentData. The row shows the replier's avatar, name and time,
 * then a spanned line of the form fixed word, target, content, where the target is a fixed text
 * when the replied-to user is the signed-in user. Below that it shows the post the reply belongs
 * to, or clears those views when there is none. sendHuiFu lets outside code send a reply through
 * the hosting FragmentCommentAtMe's lifecycle scope.
 */
package com.mileno.book.common.usercenter.provider

import app.usercenter.UserCenter as UserManager
import adapter.BindingHolder
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.BookItemBinding
import ui.click.MultiClickListener2
import com.mileno.book.common.usercenter.FragmentCommentAtMe
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.listener2.ClickDispatcher
import app.social.model.UserCommentDataWrapper
import app.util5.ResUtils as ResourceHelper
import app.util5.ResUtils as ResourceUtil2
import span.TextSpan
import app.spans.applySpansVarargs
import app.ui.util.loadUrlWithOptions
import util.ListUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import usercenter.actions.SendReplyAction

class UserCommentProvider(val commentSource: FragmentCommentAtMe) :
    ItemViewBindingProviderV2<BookItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<BookItemBinding>, binding: BookItemBinding, item: Any, position: Int) {
        binding as BookItemBinding
        // Only UserCommentData items are valid here, and any other type makes the cast throw
        // ClassCastException.
        item as UserCommentDataWrapper.UserCommentData
        binding.avatar.loadUrlWithOptions(item.user_info?.avatar)
        binding.subtitleText.text = item.user_info?.nickname
        binding.countText.text = item.create_time

        // There are three spans, and the middle one picks a fixed text or to_user_info's nickname
        // plus a full-width colon. Both choices use the same resource colour, and the last span is
        // the plain reply content.
        binding.titleText.applySpansVarargs(TextSpan().apply {
            text = "回复"
        }, if (UserManager.isCurrentUser(item.to_user_info?.uuid.orEmpty())) {
            TextSpan().apply {
                text = "我："
                color = ResourceUtil2.getColor(2131099739)
            }
        } else {
            TextSpan().apply {
                text = "${item.to_user_info?.nickname}："
                color = ResourceUtil2.getColor(2131099739)
            }
        }, TextSpan().apply {
            text = item.content
        })
        // The view names differ from what they receive: timeText gets the author line and
        // authorText gets the post text. With no saysInfo, these views are cleared.
        item.says_info?.let { post ->
            if (post.images.isNullOrEmpty()) {
                binding.icon.visibility = View.GONE
            } else {
                binding.icon.visibility = View.VISIBLE
                binding.icon.loadUrlWithOptions(ListUtils.getOrNull(post.images, 0))
            }
            binding.timeText.text = "@${post.userInfo?.nickName}"
            binding.authorText.text = buildString {
                // This uses the same tag rule as post previews elsewhere: type 2 with subType 1 to
                // 3 prepends a resource string between # marks, and everything else is content
                // only.
                if (post.type == 2) {
                    when (post.subType) {
                        1 -> append(StringBuilder().append('#').append(ResourceHelper.getString(2131821556)).append('#').toString())
                        2 -> append(StringBuilder().append('#').append(ResourceHelper.getString(2131821393)).append('#').toString())
                        3 -> append(StringBuilder().append('#').append(ResourceHelper.getString(2131821480)).append('#').toString())
                    }
                }
                append(post.content)
            }
        } ?: run {
            binding.icon.visibility = View.GONE
            binding.timeText.text = ""
            binding.authorText.text = ""
        }
        binding.contentLayout.setOnClickListener(ClickDispatcher(item, 18))
        // Besides the item, this listener also receives the provider itself.
        binding.actionButton.setOnClickListener(MultiClickListener2(this, item, 7))

    }

    /** Sends a reply to comment [replyId] under post [saysId]; the list refreshes once it is sent. */
    fun sendHuiFu(saysId: String?, replyId: String?, content: String) {
        // The coroutine runs in commentSource's lifecycleScope, so it is cancelled if that
        // fragment's lifecycle is destroyed first. Null ids are passed on as empty strings, and
        // the trailing () calls the action's invoke operator.
        commentSource.lifecycleScope.launch { SendReplyAction(this@UserCommentProvider, saysId ?: "", replyId ?: "", content)() }
    }
}
