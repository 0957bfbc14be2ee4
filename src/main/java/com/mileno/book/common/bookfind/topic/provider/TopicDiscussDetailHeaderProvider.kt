/*
 * Binds the header of a discussion detail screen: author avatar, level and VIP icons, name, post
 * count, time, an optional topic tag, the content text and the attached images. Each bind sets
 * every view from the item. The level and VIP icons are the exception and are only touched when
 * chapterInfo is present. Clicks open the profile or topic routes. Images are rebuilt on each bind
 * by clearing llImage and feeding every URL with its index to a CoverItemAction.
 */
package com.mileno.book.common.bookfind.topic.provider

import adapter.BindingHolder
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import binding.TopicDiscussDetailHeaderBinding
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.book.gallery.CoverItemAction
import app.book.say.ObbeFenItem
import app.book.say.*
import router.RoutePath
import router.toProfile
import router.toTopic
import app.ui.util.loadUrlWithOptions
import util.formatTime
import util.getIconRes
import views.setTextLink

class TopicDiscussDetailHeaderProvider(private val fragment: Fragment) :
    ItemViewBindingProviderV2<TopicDiscussDetailHeaderBinding, ObbeFenItem>() {
    override fun bindItem(
        holder: BindingHolder<TopicDiscussDetailHeaderBinding>,
        viewBinding: TopicDiscussDetailHeaderBinding,
        item: ObbeFenItem,
        position: Int
    ) {
        // Opens the author's profile, passing chapterInfo's uid, which is null when chapterInfo is
        // missing.
        viewBinding.civHeader.setOnClickListener {
            it.context.toProfile {
                put(RoutePath.Param.UID, item.chapterInfo?.uid)
            }
        }
        // The name forwards to the avatar's click, so both views share one profile route.
        viewBinding.tvUserName.setOnClickListener {
            viewBinding.civHeader.performClick()
        }
        viewBinding.civHeader.loadUrlWithOptions(item.chapterInfo?.avatar)
        item.chapterInfo?.let {
            viewBinding.ivUserLevel.setImageResource(it.getIconRes())
            // The badge is set on both branches so a recycled view never keeps a VIP badge from an
            // earlier item.
            if (it.isVip) {
                viewBinding.ivUserVip.setImageResource(R.drawable.ic_profile_vip)
                viewBinding.ivUserVip.isVisible = true
            } else {
                viewBinding.ivUserVip.isVisible = false
            }
        }
        viewBinding.tvUserName.text = item.chapterInfo?.name
        // For example, a postCount of 12 shows "12发布".
        viewBinding.tvPublish.text = "${item.postCount}发布"
        viewBinding.postActionView.update(fragment, item)
        viewBinding.tvContent.text = formatTime(item.time)
        // The text is still set when topic is null, but the view is hidden then.
        viewBinding.tvTopic.isVisible = item.topic != null
        viewBinding.tvTopic.text = "#${item.topic?.name}#"
        viewBinding.tvTopic.setOnClickListener {
            it.context.toTopic {
                putId(item.topic?.id)
            }
        }
        viewBinding.tvDiscussName.text = item.content
        viewBinding.tvDiscussName.setTextLink()
        // Clears images from the previous bind; without this a recycled header would keep adding
        // image views.
        viewBinding.llImage.removeAllViews()
        val addImage = CoverItemAction(viewBinding, item)
        // A null list counts as size 0, so null and empty lists both hide the container.
        if ((item.images?.size ?: 0) > 0) {
            item.images?.forEachIndexed { index, s ->
                addImage.invoke(s, index)
            }
            viewBinding.llImage.isVisible = true
        } else {
            viewBinding.llImage.isVisible = false
        }
    }
}
