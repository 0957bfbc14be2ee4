/*
 * Binds one column card in a list: its title, a rounded cover image, and a vertical stack of
 * article rows that is rebuilt inside llItems on every bind. A column with more than four articles
 * shows a toggle that flips the column's own isSpread flag, switching between all articles and
 * only the first four. The flag lives on the ColumnData item, not on the view, so the expanded or
 * collapsed state is kept when a recycled holder binds the same item again. renderSubItems always
 * clears the container before inflating rows, so calling it again never stacks duplicate rows.
 */
package com.mileno.book.common.bookfind.column.provider

import adapter.BindingHolder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.column.ColumnData
import app.column.RoundCornerLoader
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import databinding.ItemColumnArticleBinding
import databinding.ItemFindColumnBinding
import app.imageext.loadUrl
import adsdk.util.AdUtils

class FindColumnListProvider(val fragment: Fragment) : ItemViewBindingProviderV2<ItemFindColumnBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<ItemFindColumnBinding>?,
        binding: ItemFindColumnBinding,
        item: Any,
        position: Int
    ) {
        //设置分类标题
        val b = binding as ItemFindColumnBinding
        val d = item as ColumnData
        b.tvTitle.text = d.name
        b.ivImg.loadUrl(
            url = d.image,
            options = RoundCornerLoader
        )
        // A null article list counts as zero, which leads to the branch that only clears the
        // container.
        val size = d.article_list?.size ?: 0
        // For example, with 6 articles the toggle is shown, the expanded state renders 6 rows and
        // the collapsed state renders 4. With exactly 4 articles the toggle is hidden and all 4
        // rows are rendered.
        if (size > 4) {
            //可以点击
            b.tvOpen.visibility = View.VISIBLE
            if (d.isSpread) { //收起
                //TODO 文字
                b.tvOpen.text = AdUtils.convertLanguage("收起")
                b.tvOpen.setTextColor(
                    ContextCompat.getColor(
                        b.tvOpen.context,
                        R.color.item_column_open_text
                    )
                )
                renderSubItems(
                    holder = holder,
                    binding = b,
                    item = d,
                    size = size
                )
            } else {//展开
                b.tvOpen.setTextColor(
                    ContextCompat.getColor(
                        b.tvOpen.context,
                        R.color.color_book_city_detail_brief
                    )
                )
                //TODO 文字
                b.tvOpen.text = AdUtils.convertLanguage("展开")
                renderSubItems(
                    holder = holder,
                    binding = b,
                    item = d,
                    size = 4
                )
            }
        } else {//不可点击
            b.tvOpen.visibility = View.GONE
            if (size > 0) {//有子项
                renderSubItems(
                    holder = holder,
                    binding = b,
                    item = d,
                    size = size
                )
            } else {
                // Clears rows left over from whatever item this recycled view showed before.
                b.llItems.removeAllViews()
            }
        }
        // The listener is set even when the toggle is hidden. It flips the stored flag and
        // re-renders using the size captured at bind time, so a full expand uses the real article
        // count.
        b.tvOpen.setOnClickListener {
            d.isSpread = !d.isSpread
            val newBinding = b
            if (d.isSpread) {//收起
                //TODO 文字
                newBinding.tvOpen.text = AdUtils.convertLanguage("收起")
                newBinding.tvOpen.setTextColor(
                    ContextCompat.getColor(
                        newBinding.tvOpen.context,
                        R.color.item_column_open_text
                    )
                )
                renderSubItems(
                    holder = holder,
                    binding = b,
                    item = d,
                    size = size
                )
            } else {//展开
                newBinding.tvOpen.setTextColor(
                    ContextCompat.getColor(
                        newBinding.tvOpen.context,
                        R.color.color_book_city_detail_brief
                    )
                )
                //TODO 文字
                newBinding.tvOpen.text = AdUtils.convertLanguage("展开")
                renderSubItems(
                    holder = holder,
                    binding = b,
                    item = d,
                    size = 4
                )
            }
        }
    }

    /**
     * Returns before touching the container when the holder or its inflater is null. Otherwise it
     * clears llItems and inflates up to size rows.
     */
    fun renderSubItems(
        holder: BindingHolder<*>?,
        binding: ItemFindColumnBinding,
        item: ColumnData,
        size: Int
    ) {
        val inflater = holder?.inflater ?: return
        binding.llItems.removeAllViews()
        val sub = item.article_list ?: return
        // take returns the whole list when size is larger than its length, so passing 4 for a
        // shorter list is harmless.
        val renderList = sub.take(size)
        renderList.forEach {
            // Passing attachToParent true adds each row to llItems as it is inflated, keeping the
            // order of the list.
            val binding = ItemColumnArticleBinding.inflate(inflater, binding.llItems, true)
            binding.tvTitle.text = it.title
            binding.tvTime.text = it.getFormatCreateTime()
            binding.tvReadNum.text = it.read_num
            // Each row captures its own article, so a tap navigates to that article using the
            // fragment's context.
            binding.llRoot.setOnClickListener { _ ->
                //跳转
                it.jumpCenter2(fragment.requireContext())
            }
        }
    }
}
