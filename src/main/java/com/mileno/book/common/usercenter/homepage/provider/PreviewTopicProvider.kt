/*
 * Fills a topic preview card by inflating one small view per topic into a container, each with its
 * own click listener, and sets a listener on the card's more button.
 */
package com.mileno.book.common.usercenter.homepage.provider

import android.view.LayoutInflater
import adapter.BindingHolder
import app.dialog.ActionClickListener as TopicClickListener
import binding.PreviewTopicBinding
import binding.PreviewTopicItemBinding
import app.preview.PreviewTopicItem
import app.reward2.DispatchClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider

class PreviewTopicProvider(val uuid: String) :
    ItemViewBindingProvider<PreviewTopicBinding, PreviewTopicItem>() {

    /**
     * The container is emptied first because a rebound card would otherwise keep the previous
     * item's topic views. With attachToParent set to true, each inflated view is added in list
     * order, and an empty list leaves the card empty.
     */
    override fun bindItem(
        holder: BindingHolder<PreviewTopicBinding>,
        binding: PreviewTopicBinding,
        item: PreviewTopicItem,
        position: Int
    ) {
        // 设置更多按钮点击事件
        binding.btnMore.setOnClickListener(TopicClickListener(this, item, 2))

        // 清空容器
        binding.container.removeAllViews()

        // 遍历话题列表，使用ViewBinding填充
        item.list.forEach { topicData ->
            // 为每个话题创建一个item binding
            PreviewTopicItemBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.container,
                true
            ).apply {
                // 设置话题文字
                tvTopic.text = topicData.name

                // 设置话题点击事件
                tvTopic.setOnClickListener(DispatchClickListener(topicData, 18))
            }
        }
    }
}
