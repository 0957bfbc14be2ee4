/*
 * Binds one circle post card from an ObbeFenItem: author header, content, reward line, tags,
 * topic, image grid, counters, up to three comment previews and a linked book. Tapping a card
 * routes to the post's detail page, and CommentRouteResultHandler writes the returned comment
 * count and like back onto the same item before refreshing the adapter. Like and favorite taps
 * change the item first and then redraw their counters from it, so the next bind reads the updated
 * state. Views are recycled, so most branches set visibility and listeners in both directions.
 */
package com.mileno.book.common.bookfind.circle.provider

import adapter.BindingHolder
import adapter.OnItemClickListener
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.drarator.ui2.ReportDialogShower
import app.usercenter.UserCenter
import app.http.cache.tryAwait
import app.ui.items.PreviewImagesClick
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.launch
import app.util2.setDebouncedClickListener as onDispatchClick
import com.mileno.book.R
import app.router3.Request
import com.mileno.book.widget.BookCoverView
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.CircleCommentBinding
import helper.CategoryUtils
import util.UserLevelHelper
import app.book.say.BookPostReplyData as CommentContentItem
import app.book.say.ObbeFenItem
import app.book.say.*
import router.routePage
import tag.TagItem
import tag.TagRenderer
import app.imageext.loadUrl as loadRoundUrl
import app.ui.util.loadUrl
import app.util5.ResUtils as ColorHelper
import util.DensityUtils
import app.util5.ResUtils as ResourceHelper
import util.ScreenUtils

/**
 * Typed on Any so the adapter can mix item types, but bindItem casts realItem to ObbeFenItem and
 * throws ClassCastException for anything else.
 */
@SuppressLint("SetTextI18n")
class FindCircleProvider(val fragment: Fragment) : ItemViewBindingProviderV2<CircleCommentBinding, Any>() {

    init {
        // Opening a post leads to its comment page; the result refreshes comment count and like state
        clickListener = OnItemClickListener { _, o ->
            val item = o as? ObbeFenItem ?: return@OnItemClickListener
            "/app/fragment_find_circle_detail?id=${item.id}".routePage(CommentRouteResultHandler(item, this))
        }
    }
    override fun bindItem(
        holder: BindingHolder<CircleCommentBinding>,
        binding: CircleCommentBinding,
        realItem: Any,
        position: Int
    ) {
        val b = binding as CircleCommentBinding
        val item = realItem as ObbeFenItem
        val user = item.user
        // With no user the header shows a placeholder and clears both listeners, so a recycled
        // view cannot open the previous author's page.
        if (user == null) {
            b.civHeader.setImageResource(R.drawable.img_unsubs_cover)
            b.tvNickname.text = "示例账号"
            b.civHeader.setOnClickListener(null)
            b.tvNickname.setOnClickListener(null)
            b.ivUserLevel.isVisible = false
            b.ivUserVip.isVisible = false
        } else {
            b.civHeader.loadUrl(user.avatarUrl)
            b.tvNickname.text = user.nickname
            // The uuid is read from item.user at tap time, not from the user captured during
            // binding.
            b.civHeader.setOnClickListener {
                "/mitag/userHomePage?uuid=${item.user?.id}".routePage()
            }
            b.tvNickname.setOnClickListener {
                b.civHeader.performClick()
            }
            b.ivUserLevel.setImageResource(UserLevelHelper.getIconRes(user))
            b.ivUserLevel.isVisible = true
            if (user.isVip) {
                b.ivUserVip.setImageResource(R.drawable.icon_user_vip)
                b.ivUserVip.isVisible = true
            } else {
                b.ivUserVip.isVisible = false
            }
        }
        b.tvContent.text = item.content
        // Coins take priority: with 50 coins and 3 tickets the text reads 悬赏50金币. When both are
        // zero the view is hidden but keeps its old text.
        b.tvReward.isVisible = item.rewardCoins > 0 || item.rewardTickets > 0
        if (item.rewardCoins > 0) {
            b.tvReward.text = "悬赏${item.rewardCoins}金币"
        } else if (item.rewardTickets > 0) {
            b.tvReward.text = "悬赏${item.rewardTickets}推荐票"
        }
        val tagItems = ArrayList<TagItem>()
        // Types 1, 2 and 3 each add one accent-colored tag in #name# form ahead of the category
        // tag; any other type gets only the category tag.
        when (item.type) {
            1 -> {
                val typeTag = TagItem()
                typeTag.text = "#${ResourceHelper.getString(R.string.scene_reward)}#"
                typeTag.color = ColorHelper.getColor(R.color.colorAccent)
                tagItems.add(typeTag)
            }
            2 -> {
                val typeTag = TagItem()
                typeTag.text = "#${ResourceHelper.getString(R.string.scene_topic)}#"
                typeTag.color = ColorHelper.getColor(R.color.colorAccent)
                tagItems.add(typeTag)
            }
            3 -> {
                val typeTag = TagItem()
                typeTag.text = "#${ResourceHelper.getString(R.string.scene_discount)}#"
                typeTag.color = ColorHelper.getColor(R.color.colorAccent)
                tagItems.add(typeTag)
            }
        }
        val catTag = TagItem()
        catTag.text = CategoryUtils.getCategory(item.category)
        tagItems.add(catTag)
        TagRenderer.render(b.tagGroup, tagItems)
        // Taps on the tags are passed to the card root so they act like a tap on the post.
        b.tagGroup.onDispatchClick {
            b.root.performClick()
        }
        b.ivJingHua.isVisible = item.isJingHua
        b.btnMore.setOnClickListener {
            // The report dialog is built from saysId and item.userInfo, whereas the header and the
            // route use id and item.user.
            UserCenter.checkLogin(fragment, true, null, ReportDialogShower(fragment, item.saysId, item.userInfo?.uuid, null))
        }
        if (item.topic != null) {
            b.tvTopic.isVisible = true
            b.tvTopic.text = "#${item.topic?.name}#"
            b.tvTopic.setOnClickListener {
                "/send/circle/page?type=1&topicId=${item.topic?.id}".routePage()
            }
        } else {
            b.tvTopic.isVisible = false
        }
        // Null or empty images hide the grid; otherwise the grid is rebuilt from scratch on every
        // bind.
        if (item.images.isNullOrEmpty()) {
            b.flImage.isVisible = false
        } else {
            val padding = DensityUtils.dpToPx(4f)
            b.flImage.isVisible = true
            b.flImage.setDividerDrawable(GradientDrawable().apply {
                setSize(padding, padding)
            })
            // Removes the ImageViews left from the holder's previous item before new ones are
            // added.
            b.flImage.removeAllViews()
            // Three images per row
            val imgW =
                (ScreenUtils.screenWidth() - DensityUtils.dpToPx(28f) * 2 - padding * 2) / 3 - 1
            // Each image is an imgW square; if dpToPx gives 84 for 28dp and 12 for 4dp on a 1080
            // px screen, imgW = (1080 - 168 - 24) / 3 - 1 = 295.
            item.images.forEachIndexed {index,image->
                val v = ImageView(b.flImage.context)
                val lp = LinearLayout.LayoutParams(
                    imgW,
                    imgW
                )
                v.scaleType = ImageView.ScaleType.CENTER_CROP
                b.flImage.addView(v, lp)
                v.loadRoundUrl(image, DensityUtils.dpToPx(4f))
                v.setOnClickListener {
                    // Passes the item together with the index of the tapped image.
                    PreviewImagesClick(item, v, index)(v)
                }
            }
        }
        b.tvViewCount.text = item.viewCount.toString()
        b.tvLike.text = item.likeCount.toString()
        b.tvLike.isSelected = item.isLiked
        // A like is one-way: taps on an already-liked post do nothing. The item is marked and the
        // counters redrawn without waiting for likeSays, and nothing here reads that call's
        // result.
        b.tvLike.setOnClickListener {
            if (!item.isLiked) {
                item.markLiked()
                launch { BookFindApi.likeSays(item.saysId).tryAwait {} }
                b.tvLike.isSelected = item.isLiked
                b.tvLike.text = item.likeCount.toString()
            }
        }
        b.tvFavorite.text = item.favoriteCount.toString()
        b.tvFavorite.isSelected = item.isFavorite
        // Favorite toggles both ways and changes only the item; this listener sends no request.
        b.tvFavorite.setOnClickListener {
            item.toggleFavorite()
            b.tvFavorite.isSelected = item.isFavorite
            b.tvFavorite.text = item.favoriteCount.toString()
        }
        // Hides the row and its report icon when comment is null, and forwards a row tap to the
        // card root.
        val bindComment = { comment: CommentContentItem?, layout: LinearLayout, textView: TextView, reportView: ImageView ->
            layout.isVisible = comment != null
            reportView.isVisible = comment != null
            textView.text = comment?.content
            layout.setOnClickListener {
                b.root.performClick()
            }
        }
        // Up to three comments are previewed
        when (item.comments?.size ?: 0) {
            // A null comments list counts as 0; only the outer block is hidden, so the rows keep
            // whatever state they had.
            0 -> {
                b.llComment.isVisible = false
            }
            1 -> {
                b.llComment.isVisible = true
                bindComment(item.comments?.getOrNull(0), b.llComment1, b.tvComment1, b.vReportComment1)
                b.llComment2.isVisible = false
                b.llComment3.isVisible = false
            }
            2 -> {
                b.llComment.isVisible = true
                bindComment(item.comments?.getOrNull(0), b.llComment1, b.tvComment1, b.vReportComment1)
                bindComment(item.comments?.getOrNull(1), b.llComment2, b.tvComment2, b.vReportComment2)
                b.llComment3.isVisible = false
            }
            else -> {
                // Three or more comments land here; only indexes 0 to 2 are shown.
                b.llComment.isVisible = true
                bindComment(item.comments?.getOrNull(0), b.llComment1, b.tvComment1, b.vReportComment1)
                bindComment(item.comments?.getOrNull(1), b.llComment2, b.tvComment2, b.vReportComment2)
                bindComment(item.comments?.getOrNull(2), b.llComment3, b.tvComment3, b.vReportComment3)
            }
        }
        // Only the first linked book is shown; a null or empty books list falls through to run and
        // hides the book row.
        item.books?.firstOrNull()?.let { book ->
            b.llBook.isVisible = true
            b.ivBookCover.bindCover(BookCoverView.BookCoverUrl(book.coverUrl))
            b.tvBookTitle.text = book.title
            b.tvBookAuthor.text = book.author
            b.llBook.setOnClickListener {
                Request.RequestBuilder("/app/fragment_book_detail").putStringExtra("id", book.id).start()
            }
        } ?: kotlin.run {
            b.llBook.isVisible = false
        }
    }
}
