/*
 * Binds a row of tag tabs, inflating one tab view per tag and marking as selected the tag whose id
 * equals the view model's channelId.
 */
package com.mileno.book.common.bookfind.recommend.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import binding.ItemRecommendTabBinding
import binding.LayoutRecommendTabsBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import com.google.gson.annotations.SerializedName
import app.book.say.TagData as ListItem
import recommend.MultiClickListener
import app.recommend.RecommendViewModel as TagViewModel

class RecommendTabProvider(val viewModel: TagViewModel) : ItemViewBindingProviderV2<LayoutRecommendTabsBinding, Any>() {

    /**
     * Gson fills tags from the JSON key tags. A null list leaves the row empty after it is
     * cleared.
     */
    class TabItem(@SerializedName("tags")val tags:List<ListItem>? = null)

    override fun bindItem(holder: BindingHolder<LayoutRecommendTabsBinding>?, vb: LayoutRecommendTabsBinding, item: Any, position: Int) {
        vb as LayoutRecommendTabsBinding
        item as TabItem
        vb.llTabs.removeAllViews()
        item.tags?.forEach { tag->
            val tabItem = ItemRecommendTabBinding.inflate(holder!!.inflater,vb.llTabs,true)
            tabItem.tvTabName.text = tag.tag
            // Selection is read only at bind time, so a channel change shows only after this item
            // is bound again.
            tabItem.tvTabName.isSelected = tag.id == viewModel.channelId
            tabItem.tvTabName.setOnClickListener(MultiClickListener(vb, this, tag, 0))
        }
    }
}
