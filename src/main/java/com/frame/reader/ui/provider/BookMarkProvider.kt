/*
 * Binds bookmark rows. An item with a non-empty id shows its chapter title, creation time and read
 * percentage, along with delete and go-to actions. An item whose id is null or empty is drawn as
 * the empty placeholder, with all of those views hidden. Delete removes the item through the
 * provider's adapter, while go-to is passed to the host through clickListener.
 */
package com.frame.reader.ui.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import android.view.View
import binding.ItemBookMarkBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import app.book2.BookMarkWrapper
import util.formatDecimal

@SuppressLint("SetTextI18n")
class BookMarkProvider : ItemViewBindingProviderV2<ItemBookMarkBinding, BookMarkWrapper.BookMarkData>() {

    /** A bookmark's "go to": the host opens the marked chapter. */
    var clickListener: ((BookMarkWrapper.BookMarkData) -> Unit)? = null

    override fun bindItem(
        holder: BindingHolder<ItemBookMarkBinding>?,
        viewBinding: ItemBookMarkBinding,
        item: BookMarkWrapper.BookMarkData,
        position: Int
    ) {
        viewBinding.apply {

            if (item.id.orEmpty().isNotEmpty()) {

                tvDel.visibility = View.VISIBLE
                tvEmpty.visibility = View.GONE
                tvGoTo.visibility = View.VISIBLE
                tvTime.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE

                tvTitle.text = item.chapterName

                //阅读进度除以100后保留两位小数
                val percent = (item.readPercent?.toDoubleOrNull() ?: 0.0).toString().toDoubleOrNull() ?: 0.0
                val divisor = 100.0
                // The divisor is fixed at 100, so the zero branch is not taken: a percent of 45.6
                // gives a ratio of 0.456 under DECIMAL64 precision.
                val ratio = (if (divisor == 0.0) 0.0 else BigDecimal(percent).divide(BigDecimal(divisor), MathContext.DECIMAL64).toDouble())
                    .toString().toDoubleOrNull() ?: 0.0
                // The ratio is formatted to 2 digits with RoundingMode.DOWN, which rounds toward
                // zero, and "%" is appended after the creation time.
                tvTime.text = item.createTime + "    " + formatDecimal(ratio, 2, RoundingMode.DOWN) + "%"


                tvDel.setOnClickListener {
                    // The bookmark is removed from the list in place; nothing here tells the host.
                    adapter.removeItem(item)
                }
                // When no clickListener is set, tapping go-to does nothing.
                tvGoTo.setOnClickListener { clickListener?.invoke(item) }


            } else {
                //没有书签
                tvEmpty.visibility = View.VISIBLE
                // The placeholder row hides every action, so empty items cannot be deleted or
                // opened.
                tvDel.visibility = View.GONE
                tvGoTo.visibility = View.GONE
                tvTime.visibility = View.GONE
                tvTitle.visibility = View.GONE
            }


        }


    }
}
