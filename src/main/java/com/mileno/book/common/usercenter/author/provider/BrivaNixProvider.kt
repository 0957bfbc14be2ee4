/*
 * Binds an AuthorData item into a follow-author row. The row background is picked from the item's
 * position among all adapter items, then the avatar, name and last-book name are filled in. Clicks
 * go to the listener set at construction from RouteAction.AUTHOR_HOME.
 */
package com.mileno.book.common.usercenter.author.provider

import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import app.author.data.AuthorData
import app.ui2.AvatarPlaceholderConfig
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import databinding.ItemFollowAuthorBinding
import book.view.RouteAction
import app.ui.util.loadUrl as loadImage

class BrivaNixProvider: ItemViewBindingProviderV2<ItemFollowAuthorBinding, Any>() {
    init {
        val action = RouteAction.AUTHOR_HOME
        // The listener is assigned only when the route constant is non-null; otherwise the base
        // class keeps its default.
        if (action != null) {
            clickListener = action
        }
    }

    override fun bindItem(holder: BindingHolder<ItemFollowAuthorBinding>, binding: ItemFollowAuthorBinding, data: Any, position: Int) {
        val fb = binding as ItemFollowAuthorBinding
        // Throws ClassCastException if the adapter hands this provider anything other than
        // AuthorData.
        val item = data as AuthorData
        fb.root.run {
            // background depends on the item's place in the list: single, first, last or middle
            setBackgroundResource(
                adapter.items.size.run {
                    // With 3 items, position 0 takes the first-row background, position 2 the
                    // last-row one and position 1 the middle one; with 0 or 1 items the single-row
                    // background wins regardless of position.
                    when {
                        this <= 1 -> 2131230852
                        position == 0 -> 2131230855
                        position == this - 1 -> 2131230853
                        else -> 2131230854
                    }
                }
            )
        }
        fb.ivAvatar.loadImage(item.author_avatar, 0, AvatarPlaceholderConfig)

        fb.tvName.text = item.author
        // When last_book is null the description is set to null, which a TextView shows as empty.
        fb.tvDesc.text = item.last_book?.name

    }

}
