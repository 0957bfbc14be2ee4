/*
 * Fills one row of a ticket-stealing list from a StealTicketInfo with the avatar, nickname,
 * total-ticket line, a two-part spanned ticket line and the update time. The type of the owning
 * MyBookHouseFragment decides which user id controls the intimacy group clQinMin, whether rbTou
 * shows, and which listeners the avatar and name get.
 */
package com.mileno.book.common.usercenter.provider

import app.usercenter.UserCenter as UserManager
import adapter.BindingHolder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.FooterBinding
import com.frame.reader.listen.dialog.ActionClickListener
import com.frame.reader.listen.dialog.DialogClickListener
import com.mileno.book.common.usercenter.MyBookHouseFragment
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.listener2.ClickHandler
import app.listener2.ClickListener2
import app.listener2.DispatchClickListener2
import app.social.model.StealTicketInfo
import app.spans.applySpansVarargs
import span.TextSpan
import app.ui.util.loadUrlWithOptions
import unnamed.StringBuilderFactory

class BookHouseStealTicketProvider(val stealConfig: MyBookHouseFragment) :
    ItemViewBindingProviderV2<FooterBinding, Any>() {
    override fun bindItem(holder: BindingHolder<FooterBinding>, binding: FooterBinding, item: Any, position: Int) {
        val bind = binding as FooterBinding
        // Only StealTicketInfo items are valid here, and any other item makes this cast throw
        // ClassCastException.
        item as StealTicketInfo
        bind.civHeader.loadUrlWithOptions(item.user_info?.avatar)
        bind.tvName.text = item.user_info?.nickname
        // The count sits between a fixed prefix and suffix with no spaces, so total_ticket 12
        // gives prefix, then 12, then suffix.
        bind.tvTotalTicket.text = StringBuilderFactory.create("累计偷取").append(item.total_ticket).append("推荐票").toString()
        bind.tvTicket.applySpansVarargs(TextSpan().apply {
            // The first span's wording depends on whether to_uuid is the signed-in user, and the
            // second span shows the ticket count in a resource colour.
            text = if (UserManager.isCurrentUser(item.to_uuid.orEmpty())) "偷了你" else "偷了TA"
        }, TextSpan().apply {
            text = "${item.ticket}张推荐票"
            color = ContextCompat.getColor(bind.tvName.context, 2131099739)
        })
        bind.tvTime.text = item.formattedUpdateTime

        // Type 2 tests to_uuid and every other type tests uuid, so the intimacy group hides when
        // the tested side is the current user.
        if (stealConfig.type == 2) {
            if (UserManager.isCurrentUser(item.to_uuid.orEmpty())) {
                bind.clQinMin.visibility = View.GONE
            } else {
                bind.clQinMin.visibility = View.VISIBLE
                bind.tvIntimacy.text = item.intifacy
            }
            // INVISIBLE hides rbTou but keeps its layout space, and this branch sets no click
            // listener on it.
            bind.rbTou.visibility = View.INVISIBLE

            bind.civHeader.setOnClickListener(ActionClickListener(item, 16))
            bind.tvName.setOnClickListener(ClickListener2(bind, 20))
        } else {
            if (UserManager.isCurrentUser(item.uuid.orEmpty())) {
                bind.clQinMin.visibility = View.GONE
            } else {
                bind.clQinMin.visibility = View.VISIBLE
                bind.tvIntimacy.text = item.intifacy
            }
            bind.civHeader.setOnClickListener(ClickListener2(item, 22))
            bind.tvName.setOnClickListener(ActionClickListener(bind, 21))
            bind.rbTou.visibility = View.VISIBLE
            bind.rbTou.setOnClickListener(DispatchClickListener2(bind, 19))
        }
    }
}
