/*
 * Binds a "liked your post" row from a UserZanData, showing the liker's avatar, name and time and
 * a fixed action text. Below that it shows a preview of the liked post. Every preview view is
 * reset first and then refilled only when saysInfo is present, so a recycled row never shows a
 * previous item's post. itemConfig is read from ProviderConfig.instance once, at construction.
 */
package com.mileno.book.common.usercenter.provider

import adapter.BindingHolder
import android.view.View
import androidx.viewbinding.ViewBinding
import binding.ZanBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.listen.dialog.ClickDispatchListener
import providerconfig.ProviderConfig
import app.reward2.DispatchClickListener
import app.user.UserZanData
import app.util5.ResUtils as ResourceHelper
import app.ui.util.loadUrlWithOptions
import util.ListUtils

class MyZanProvider : ItemViewBindingProvider<ZanBinding, Any>() {

    /** The shared row settings, when a screen has set them. */
    var itemConfig: ProviderConfig? = null

    init {
        // Keeps the existing itemConfig when ProviderConfig.instance is null.
        itemConfig = ProviderConfig.instance ?: itemConfig
    }

    override fun bindItem(holder: BindingHolder<ZanBinding>, binding: ZanBinding, item: Any, position: Int) {
        val bind = binding as ZanBinding
        // Only UserZanData items are valid here, and any other type makes the cast throw
        // ClassCastException.
        item as UserZanData
        bind.civHeader.setOnClickListener(DispatchClickListener(item, 20))
        // The name opens the liker as the avatar does (ClickDispatchListener's case 18 clicks another row's button).
        bind.tvName.setOnClickListener(DispatchClickListener(item, 20))
        bind.civHeader.loadUrlWithOptions(item.userInfo?.avatar)
        bind.tvName.text = item.userInfo?.nickname
        bind.tvTime.text = item.createTime
        bind.tvAction.text = "赞了这条动态"
        // With no saysInfo, the post preview views are cleared.
        bind.ivPostImg.visibility = View.GONE
        bind.tvPostAuthor.text = ""
        bind.tvPostContent.text = ""
        item.saysInfo?.let { post ->
            if (post.images.isNullOrEmpty()) {
                bind.ivPostImg.visibility = View.GONE
            } else {
                bind.ivPostImg.visibility = View.VISIBLE
                bind.ivPostImg.loadUrlWithOptions(ListUtils.getOrNull(post.images, 0))
            }
            bind.tvPostAuthor.text = "@${post.userInfo?.nickName}"
            bind.tvPostContent.text = buildString {
                // Only type 2 posts get a tag prefix. For subType 1, 2 or 3 the matching string
                // resource is wrapped in # marks, so subType 2 gives #text# followed by the
                // content. Any other subType or type yields the content alone.
                if (post.type == 2) {
                    when (post.subType) {
                        1 -> append(StringBuilder().append('#').append(ResourceHelper.getString(2131821556)).append('#').toString())
                        2 -> append(StringBuilder().append('#').append(ResourceHelper.getString(2131821393)).append('#').toString())
                        3 -> append(StringBuilder().append('#').append(ResourceHelper.getString(2131821480)).append('#').toString())
                    }
                }
                append(post.content)
            }
        }
    }
}
