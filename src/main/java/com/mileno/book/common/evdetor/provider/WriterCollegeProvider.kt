/*
 * Binds a college article to a row with its title, read count, intro, cover image and up to three
 * avatars taken from its zan list. Taps go to the shared FragmentRouteCallback instance.
 */
package com.mileno.book.common.evdetor.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterCollegeBinding
import app.ui.util.loadUrl
import writer.WriterArticleListDataWrap
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.cache.route.FragmentRouteCallback

@SuppressLint("SetTextI18n")
class WriterCollegeProvider : ItemViewBindingProviderV2<WriterCollegeBinding, Any>() {

    init {
        // An article opens its page (the college's item route).
        clickListener = FragmentRouteCallback.INSTANCE
    }

    override fun bindItem(holder: BindingHolder<WriterCollegeBinding>, binding: WriterCollegeBinding, item: Any, position: Int) {
        binding as WriterCollegeBinding
        item as WriterArticleListDataWrap.WriterArticleListData.WriterArticleData

        binding.title.text = item.article_name
        // The read count is followed by a fixed suffix, so 35 becomes 35人阅读过.
        binding.readCount.text = "${item.article_read}人阅读过"
        binding.intro.text = item.article_content
        binding.ivImage.loadUrl(item.article_cover)
        // All three avatars are hidden first because rows are recycled, then one is shown per zan
        // entry up to three. With two entries only ivHead1 and ivHead2 appear, and with five only
        // the first three are used.
        binding.ivHead1.visibility = View.GONE
        binding.ivHead2.visibility = View.GONE
        binding.ivHead3.visibility = View.GONE
        if (item.zan.isNotEmpty()) {
            binding.ivHead1.visibility = View.VISIBLE
            binding.ivHead1.loadUrl(item.zan[0].user?.avatar)
        }
        if (item.zan.size > 1) {
            binding.ivHead2.visibility = View.VISIBLE
            binding.ivHead2.loadUrl(item.zan[1].user?.avatar)
        }
        if (item.zan.size > 2) {
            binding.ivHead3.visibility = View.VISIBLE
            binding.ivHead3.loadUrl(item.zan[2].user?.avatar)
        }
    }
}
