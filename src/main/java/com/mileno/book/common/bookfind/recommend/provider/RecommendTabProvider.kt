package com.mileno.book.common.bookfind.recommend.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import binding.ItemRecommendTabBinding
import binding.LayoutRecommendTabsBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import com.google.gson.annotations.SerializedName
import model.ListItem
import recommend.MultiClickListener
import viewmodel.TagViewModel

/**
 * Rebuilds the tab row on each bind. A tab shows as selected when its id equals
 * viewModel.selectedId.
 */
class RecommendTabProvider(val viewModel: TagViewModel) : ItemViewBindingProviderV2<LayoutRecommendTabsBinding, Any>() {

    class TagListData(@SerializedName("tags")val tags:List<ListItem>? = null)

    override fun bindItem(holder: BindingHolder<LayoutRecommendTabsBinding>?, vb: LayoutRecommendTabsBinding, item: Any, position: Int) {
        vb as LayoutRecommendTabsBinding
        item as TagListData
        /**
         * Clearing first stops tabs accumulating across binds. Null tags leave an empty row.
         */
        vb.llTabs.removeAllViews()
        item.tags?.forEach { tag->
            val tabItem = ItemRecommendTabBinding.inflate(holder!!.inflater,vb.llTabs,true)
            tabItem.tvTabName.text = tag.name
            tabItem.tvTabName.isSelected = tag.id == viewModel.selectedId
            tabItem.tvTabName.setOnClickListener(MultiClickListener(vb, this, tag, 0))
        }
    }
}
