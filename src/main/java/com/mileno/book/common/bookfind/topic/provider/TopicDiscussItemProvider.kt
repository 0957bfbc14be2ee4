/*
 * Binds one row of a topic discussion list: author info, content, time, like counts, an optional
 * topic tag and an image flow. The init block installs a single ActionListener for every row this
 * provider binds. Text views forward taps to the row root through performClick, so they reach that
 * listener. Image layout is deferred by posting an ImageFlowRunnable to the flex container.
 * RouteCallback is a function object that takes a RouteResult, updates the item and refreshes the
 * adapter.
 */
package com.mileno.book.common.bookfind.topic.provider

import adapter.BindingHolder
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import app.binding.ButtonBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import util.dpToPx as dp2Px
import gallery.ImageFlowRunnable
import app.book.say.ObbeFenItem
import app.book.say.*
import router.RoutePath
import app.router3.RouteResult
import router.toProfile
import app.ui.util.loadUrlWithOptions
import util.formatTime
import util.getIconRes
import app.util2.setDebouncedClickListener as setClick

class TopicDiscussItemProvider(val activity: Activity) :
    ItemViewBindingProvider<ButtonBinding, ObbeFenItem>() {
    init {
        // Set once per provider instance, so all rows share this listener, which is built with the
        // provider itself.
        clickListener = ActionListener(this)
    }

    override fun bindItem(holder: BindingHolder<ButtonBinding>, vb: ButtonBinding, item: ObbeFenItem, position: Int) {
        vb.civHeader.setOnClickListener {
            it.context.toProfile {
                put(RoutePath.Param.UID, item.chapterInfo?.uid)
            }
        }
        vb.tvUserName.setOnClickListener {
            vb.civHeader.performClick()
        }
        vb.civHeader.loadUrlWithOptions(item.chapterInfo?.avatar)
        vb.tvUserName.text = item.chapterInfo?.name
        item.chapterInfo?.let {
            vb.ivUserLevel.setImageResource(it.getIconRes())
            if (it.isVip) {
                vb.ivUserVip.setImageResource(R.drawable.ic_profile_vip)
                vb.ivUserVip.isVisible = true
            } else {
                vb.ivUserVip.isVisible = false
            }
        }
        // The content view is hidden for both null and empty text.
        vb.tvDiscussName.isVisible = item.content.isNullOrEmpty().not()
        vb.tvDiscussName.text = item.content
        // Taps on the content go to the root, so the text acts like the rest of the row.
        vb.tvDiscussName.setClick {
            vb.root.performClick()
        }
        vb.tvContent.text = formatTime(item.time)
        vb.tvContent.setSelectable {
            vb.root.performClick()
        }
        vb.ivFav.text = item.likeNum.toString()
        vb.tvLikeCount.text = item.likeCount.toString()
        // Visibility and text are set together, so a hidden tag never shows a stale or "#null#"
        // label.
        if (item.topic != null) {
            vb.tvTopic.isVisible = true
            vb.tvTopic.text = "#${item.topic?.name}#"
        } else {
            vb.tvTopic.isVisible = false
        }
        val images = item.images
        if (images.isNullOrEmpty()) {
            vb.flImage.isVisible = false
        } else {
            // Spacing between the images in the flex layout
            val itemH = 4f.dp2Px()
            vb.flImage.isVisible = true
            // This unfilled GradientDrawable, itemH by itemH pixels, is what creates the gap the
            // flex layout draws between images.
            vb.flImage.dividerDrawable = GradientDrawable().apply {
                setSize(itemH, itemH)
            }
            // Image views from an earlier bind are removed before the runnable adds this item's
            // images.
            vb.flImage.removeAllViews()
            // post queues the runnable to run after bindItem returns rather than during the bind.
            vb.flImage.post(ImageFlowRunnable(vb, itemH, item))
        }
    }

    // Syncs the comment count and favourite state returned by the detail page
    class RouteCallback(
        private val item: ObbeFenItem,
        private val provider: TopicDiscussItemProvider
    ) : (RouteResult) -> Unit {
        override fun invoke(routeResult: RouteResult) {
            // Nothing changes unless both extras are present; a null data Intent leaves commentNum
            // null.
            if (routeResult.hasExtras("commentNum", "hadFav")) {
                item.commentNum = routeResult.data?.getIntExtra("commentNum", 0)
                // The favourite state is only ever raised. A hadFav of 0 never clears an item that
                // is already favourited.
                if (!item.isHadFav()) {
                    if (routeResult.data?.getIntExtra("hadFav", 0) == 1) {
                        item.markFavorite()
                    }
                }
                // Redraws every row, not just the one for this item.
                provider.adapter.notifyDataSetChanged()
            }
        }

    }
}
