/*
 * Binds the header of a book-list detail page: the title, times, counts, the poster's identity and
 * one inflated row per book. Identity has two modes. Posts that are best or have no user show an
 * official avatar, name and badge, with their click listeners cleared. All other posts show the
 * user's avatar, level, VIP mark, tag and add-friend button. The book rows are rebuilt from
 * scratch into llBooks on every bind, using the holder's inflater.
 */
package com.mileno.book.common.bookfind.recommend.provider

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import binding.HeaderRecommendDetailBinding
import binding.ItemRecommendBookBinding
import com.frame.reader.listen.dialog.DialogClickListener
import com.mileno.book.R
import com.mileno.book.widget.BookCoverView
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.ui.util.loadUrlWithOptions
import app.listeners.BookDetailClickListener
import app.listeners.ItemClickListener
import app.book.say.ObbeFenItem
import text.adjustTextLayout
import app.util2.TimeFormatter
import util.UserLevelHelper

class RecommendDetailHeaderProvider(val fragment: Fragment) : ItemViewBindingProviderV2<HeaderRecommendDetailBinding, Any>() {

    override fun bindItem(holder: BindingHolder<HeaderRecommendDetailBinding>?, vb: HeaderRecommendDetailBinding, item: Any, position: Int) {
        vb as HeaderRecommendDetailBinding
        item as ObbeFenItem
        vb.tvName.text = item.title
        vb.tvName.adjustTextLayout()
        // The same createTime is shown raw with a suffix here and passed through TimeFormatter on
        // the next line.
        vb.tvPublishTime.text = item.createTime + "发布"
        vb.tvCreateTime.text = TimeFormatter.format(item.createTime)
        vb.tvCreateTime.adjustTextLayout()

        val bookList = item.bookList

        vb.tvBookCount.text = "${bookList?.size}"
        vb.tvReplyCount.text = "${item.commentNum}"

        val user = item.userInfo
        // Checking user == null here lets the else branch use user without further null checks.
        if (item.isBest() || user == null) {
            vb.civHeader.setImageResource(R.drawable.ic_app_icon)
            vb.tvUserName.text = "青竹官方"
            // Listeners are cleared so a reused header doesn't keep the previous user's click
            // actions.
            vb.civHeader.setOnClickListener(null)
            vb.tvUserName.setOnClickListener(null)
            vb.rbPostTag.visibility = View.VISIBLE
            vb.rbPostTag.setText(R.string.official)
            vb.rbOfficialRecommend.visibility = View.VISIBLE
            vb.ivUserLevel.visibility = View.GONE
            vb.ivUserVip.visibility = View.GONE
            vb.btnAddFriend.visibility = View.INVISIBLE
        } else {
            // A null or empty tag hides the chip instead of showing a blank one.
            val tagName = item.resolveTagInfo()?.tag
            if (tagName.isNullOrEmpty()) {
                vb.rbPostTag.visibility = View.GONE
            } else {
                vb.rbPostTag.text = tagName
                vb.rbPostTag.visibility = View.VISIBLE
            }
            vb.civHeader.loadUrlWithOptions(user.avatar)
            vb.tvUserName.text = user.nickName
            vb.civHeader.setOnClickListener(ItemClickListener(item, 1))
            vb.tvUserName.setOnClickListener(DialogClickListener(vb, 9))
            vb.ivUserLevel.setImageResource(UserLevelHelper.levelIcon(user))
            vb.ivUserLevel.visibility = View.VISIBLE
            if (user.isVipValid()) {
                vb.ivUserVip.setImageResource(R.drawable.ic_vip)
                vb.ivUserVip.visibility = View.VISIBLE
            } else {
                vb.ivUserVip.visibility = View.GONE
            }
            vb.rbOfficialRecommend.visibility = View.GONE
            vb.btnAddFriend.visibility = View.VISIBLE
            vb.btnAddFriend.update(fragment, item)
        }

        // Clearing first stops rows from piling up when the same header is bound again. Inflating
        // with attachToRoot true adds each row to llBooks directly. holder!! throws if holder is
        // null while the list has books.
        vb.llBooks.removeAllViews()
        bookList?.forEach { book ->
            val itemView =
                ItemRecommendBookBinding.inflate(holder!!.inflater, vb.llBooks, true)
            itemView.root.setOnClickListener(BookDetailClickListener(book, 1))

            val recommendText = book.tjy
            // A row with no recommendation text hides that line; otherwise the text is shown after
            // a label prefix.
            if (recommendText.isNullOrEmpty()) itemView.tvTuiJian.visibility = View.GONE
            else itemView.tvTuiJian.also {
                it.visibility = View.VISIBLE
                it.text = "推荐语：${book.tjy}"
            }
            val coverUrl = book.cover
            itemView.ivBookImg.bindCover(BookCoverView.BookCoverUrl(coverUrl))
            itemView.tvTitle.text = book.name
            itemView.tvTitle.adjustTextLayout()
            itemView.tvAuthor.text = book.author
            itemView.tvAuthor.adjustTextLayout()
            itemView.tvSummary.text = book.intro
            itemView.tvSummary.adjustTextLayout()
        }
    }
}
