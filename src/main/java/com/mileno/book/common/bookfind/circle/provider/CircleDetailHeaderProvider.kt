/*
 * Fills the header row of a circle post: author block, publish time, content, topic tag, reward,
 * post type, image banner, best marker and the attached books. The item arrives as Any and is cast
 * to ObbeFenItem, and the binding to BannerItemBinding, so only that item type may be routed here.
 * Most branches set both visibility and content because row views are reused across binds. Clicks
 * go to listener objects that receive the item or binding plus an int code, and the fragment given
 * to the constructor is passed on to the add-friend button.
 */
package com.mileno.book.common.bookfind.circle.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import app.binding.BannerItemBinding
import databinding.ItemCircleBookBinding
import app.listener2.ClickHandler
import app.listeners.BannerClickListener
import app.circle.ui.BannerImageAdapter
import app.listeners.BannerPageIndicator
import app.listeners.BookDetailClickListener
import app.listeners.ItemClickListener
import adsdk.util.AdUtils
import util.UserLevelHelper as UserLevels
import app.ui.util.loadUrl
import com.frame.reader.listen.dialog.ActionClickListener
import com.mileno.book.R
import com.mileno.book.widget.BookCoverView
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.book.say.ObbeFenItem
import uikit.ClickUtils

@SuppressLint("SetTextI18n")
class CircleDetailHeaderProvider(val fragment: Fragment) : ItemViewBindingProviderV2<BannerItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<BannerItemBinding>?, binding: BannerItemBinding, data: Any, position: Int) {
        val binding = binding as BannerItemBinding
        val data = data as ObbeFenItem
        val authorItem = data.userInfo
        // With no author info the header uses a default icon and a fixed name, clears both click
        // listeners so a reused view keeps no earlier handler, and hides the level and VIP badges;
        // the friend button becomes INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (authorItem == null) {
            binding.civHeader.setImageResource(R.drawable.default_post_icon)
            binding.tvUserName.text = "示例官方"
            binding.civHeader.setOnClickListener(null)
            binding.tvUserName.setOnClickListener(null)
            binding.ivUserLevel.visibility = View.GONE
            binding.ivUserVip.visibility = View.GONE
            binding.btnAddFriend.visibility = View.INVISIBLE
        } else {
            binding.civHeader.loadUrl(authorItem.avatar)
            binding.tvUserName.text = authorItem.nickName
            binding.civHeader.setOnClickListener(ActionClickListener(data, 4))
            binding.tvUserName.setOnClickListener(
                ClickHandler(binding, 6)
            )
            binding.ivUserLevel.setImageResource(UserLevels.levelIconRes(authorItem))
            if (authorItem.isVipValid()) {
                binding.ivUserVip.setImageResource(R.drawable.icon_vip)
                binding.ivUserVip.visibility = View.VISIBLE
            } else {
                binding.ivUserVip.visibility = View.GONE
            }
            binding.btnAddFriend.visibility = View.VISIBLE
            binding.btnAddFriend.update(fragment, data)
        }


        binding.tvPublishTime.text = "${data.createTime}发布"
        binding.tvContent.text = AdUtils.convertLanguage(data.content)
        ClickUtils.enableLinks(binding.tvContent)
        binding.tvTopic.visibility =
            if (data.topicInfo != null) View.VISIBLE else View.GONE
        binding.tvTopic.text = "#" + data.topicInfo?.name + "#"
        binding.tvTopic.setOnClickListener(ItemClickListener(data, 0))
        // The reward label hides only when both rewards are zero or less; when both are positive
        // the coin reward wins, so award_midou 50 with award_ticket 3 shows the 50-coin text.
        binding.tvReward.visibility =
            if (data.award_midou <= 0 && data.award_ticket <= 0) View.GONE else View.VISIBLE
        if (data.award_midou > 0) {
            binding.tvReward.text = "悬赏" + "${data.award_midou}金币"
        } else if (data.award_ticket > 0) {
            binding.tvReward.text = "悬赏" + "${data.award_ticket}推荐票"
        }
        when (data.type) {
            1 -> binding.tvPostType.setText(R.string.commission)
            2 -> binding.tvPostType.setText(R.string.question)
            3 -> binding.tvPostType.setText(R.string.article)
        }

        // A null or empty image list hides the banner and its page label together; otherwise null
        // entries are dropped before the adapter is built, and the label starts at the first page,
        // so three images show 1/3.
        if (data.images.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
            binding.rbBannerPage.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.rbBannerPage.visibility = View.VISIBLE
            binding.banner.setAdapter(BannerImageAdapter(data.images.orEmpty().filterNotNull().toMutableList()))
            binding.banner.addOnPageChangeListener(BannerPageIndicator(binding, data))
            binding.banner.setOnBannerListener(BannerClickListener(data, binding))
            binding.rbBannerPage.text = "1/${data.images?.size}"
        }
        binding.rbBestPost.visibility = if (data.isBest()) View.VISIBLE else View.GONE
        // Book views are cleared first because the row is rebound in place; without this each bind
        // would append another copy of every book. Inflation uses the holder's inflater, so the
        // holder must be non-null whenever bookList has entries.
        binding.llBooks.removeAllViews()
        data.bookList?.forEach {
            val bookBinding = ItemCircleBookBinding.inflate(holder!!.inflater, binding.llBooks, true)
            bookBinding.root.setOnClickListener(BookDetailClickListener(it, 0))
            bookBinding.ivBookImg.bindCover(BookCoverView.BookCoverUrl(it.cover))
            bookBinding.tvBookName.text = it.name
            bookBinding.tvBookAuthor.text = it.author
            bookBinding.tvBookIntro.text = it.intro
        }
    }
}
