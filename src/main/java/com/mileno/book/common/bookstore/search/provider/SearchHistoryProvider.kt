/*
 * Binds a titled block of search keywords. It builds one RoundButton per string in item.list
 * inside a flow layout, and item.type decides the title and whether the delete icon is shown.
 * Keyword taps go to KeywordClickListener with code 6 and delete taps go to ClickListener2 with
 * code 8.
 */
package com.mileno.book.common.bookstore.search.provider

import adapter.BindingHolder
import android.view.View
import app.binding.ItemSearchHistoryBinding
import app.dialog.SwitchClickListener as KeywordClickListener
import app.listener2.ClickListener2
import adsdk.util.AdUtils
import app.search.data.SearchHistoryData
import util.DensityUtils
import app.util5.ResUtils as ResourceUtil2
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.dorvilin.ui.textview.RoundButton
import com.mileno.book.R
import com.mileno.book.common.bookstore.search.ActivitySearch

class SearchHistoryProvider(val activity: ActivitySearch): ItemViewBindingProvider<ItemSearchHistoryBinding, SearchHistoryData>(){

    override fun bindItem(holder: BindingHolder<ItemSearchHistoryBinding>?, viewBinding: ItemSearchHistoryBinding, item: SearchHistoryData, position: Int) {
        // Recycled rows still hold the buttons of their last item; without this clear, chips would
        // pile up on each bind.
        viewBinding.flowLayout.removeAllViews()
        item.list.forEach {
            val button = RoundButton(activity)
            // Padding is 12dp on the sides and 5dp on top and bottom, converted to pixels for each
            // button.
            val padding = DensityUtils.dp(12F)
            val paddingV = DensityUtils.dp(5F)
            button.setPadding(padding,paddingV,padding,paddingV)
            button.setTextSize(14F)
            button.setTextColorValue(ResourceUtil2.getColor(R.color.text))
            button.radius = DensityUtils.dp(100F)
            button.updateAppearance()
            button.setSolidColor(button.resources.getColor(R.color.item_bg))
            button.text = it
            // Each button carries its own keyword string, so a tap reports exactly the word shown
            // on that button.
            button.setOnClickListener(KeywordClickListener(this,it,6))
            viewBinding.flowLayout.addView(button)
        }
        // Type 1 is history and shows the delete icon; type 2 is hot words and hides it. Any other
        // value leaves the title and icon as the recycled row had them. An empty list still sets
        // the title but adds no buttons.
        if(item.type == 1){
            viewBinding.tvTitle.text = AdUtils.convertLanguage("历史搜索")
            viewBinding.ivShanChu.visibility = View.VISIBLE
            viewBinding.ivShanChu.setOnClickListener(ClickListener2(this,8))
        }else if(item.type == 2){
            viewBinding.tvTitle.text = AdUtils.convertLanguage("热门搜索词")
            viewBinding.ivShanChu.visibility = View.GONE
        }

    }

}
