/*
 * Binds a user's own discussion post into its row. It fills in the topic image, the #name# label,
 * title, content, counts, time and favourite state, and wires the like button only while the post
 * is unliked. openDetail starts a route to the discussion detail page for one item, keyed by
 * saysId.
 */
package com.mileno.book.common.usercenter.homepage.provider

import adapter.BindingHolder
import androidx.fragment.app.Fragment
import app.binding.DiscussViewHolder
import app.book.ui2.BookClickListener
import app.banner2.CityClickListener
import app.preview.LoadPlaceholderConfigurer
import app.ui.util.loadUrl
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import ui.click.MultiClickListener
import handler.FontClickListener
import app.router3.Request
import java.lang.ref.WeakReference
import app.book.say.ObbeFenItem

/**
 * 话题主题显示（UserMySendPost显示）
 */
class UserMySendPostDiscussProvider(val fragment: Fragment) :
    ItemViewBindingProviderV2<DiscussViewHolder, ObbeFenItem>() {

    init {
        clickListener = FontClickListener(this, 5)
    }

    /** A row opens its discussion's detail page, as a topic's rows do. */
    fun openDetail(item: ObbeFenItem) {
        Request.RequestBuilder().apply {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // openDetail must run while it is attached. The request holds the activity only
            // through a weak reference.
            contextRef = WeakReference(fragment.requireActivity())
            setUri("/app/fragment_topic_discuss_detail")
            // This extra uses saysId, not the id that the circle rows' comment route uses.
            putStringExtra("id", item.saysId)
        }.start()
    }

    override fun bindItem(
        holder: BindingHolder<DiscussViewHolder>,
        binding: DiscussViewHolder,
        item: ObbeFenItem,
        position: Int
    ) {
        // 话题图片
        binding.ivImg.loadUrl(item.topicInfo?.image, options = LoadPlaceholderConfigurer)

        // 话题标签
        binding.tvTopic.text = "#${item.topicInfo?.name}#"

        // 标题
        binding.tvTitle.text = item.title

        // 内容
        binding.tvContent.text = item.content

        // 点赞数
        binding.tvLikeCount.text = item.likeNum.toString()

        // 评论数
        binding.tvCommentCount.text = item.commentNum.toString()

        // 点赞状态
        if (item.isHadLike()) {
            // A liked post gets a disabled button and a replacement listener, so a rebound row
            // drops the earlier item's like handler.
            binding.ivLike.isSelected = true
            binding.btnLike.isEnabled = false
            binding.btnLike.setOnClickListener(CityClickListener.bindGoogle)
        } else {
            binding.btnLike.isEnabled = true
            binding.ivLike.isSelected = false
            binding.btnLike.setOnClickListener(BookClickListener(this, binding, item, 3))
        }

        // 时间
        binding.tvTime.text = item.createTime

        // 收藏状态
        binding.ivFav.isSelected = item.isHadFav()

        // 评论按钮
        binding.btnComment.setOnClickListener(MultiClickListener(this, item, binding, 2))
    }
}
