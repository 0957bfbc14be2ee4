/*
 * Binds one list row that shows up to four other books side by side. bindItem takes an
 * OtherReadItem and hands each of its four nullable books to bindBookItem, together with the
 * matching container, cover view and title view. bindBookItem then fills or hides that slot.
 */
package com.mileno.book.common.drarator.detail.provider

import adapter.BindingHolder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.BookDetailOtherReadBinding
import adsdk.util.AdUtils
import app.ui.util.loadUrlWithPlaceholder
import uikit.ClickUtils
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.listen.dialog.SwitchClickListener
import util.DensityUtils
import detail.model.BookInfo
import detail.model.cover
import detail.model.name

/** 书籍详情中的其他书籍
 *
 */
class BookDetailOtherReadProvider : ItemViewBindingProvider<BookDetailOtherReadBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<BookDetailOtherReadBinding>,
        binding: BookDetailOtherReadBinding,
        item: Any,
        position: Int,
    ) {
        binding as BookDetailOtherReadBinding
        item as OtherReadItem
        // Slots are filled in a fixed order. An item with only firstBook and secondBook set shows
        // those two books and leaves slots three and four invisible.
        bindBookItem(binding.llOne, binding.ivOne, binding.tvOne, item.firstBook)
        bindBookItem(binding.llTwo, binding.ivTwo, binding.tvTwo, item.secondBook)
        bindBookItem(binding.llThree, binding.ivThree, binding.tvThree, item.thirdBook)
        bindBookItem(binding.llFour, binding.ivFour, binding.tvFour, item.fourthBook)
    }

    /** 绘制单本书信息
     *
     * @param layout 书籍容器
     * @param imageView 书籍图片
     * @param textView 书籍名称
     * @param bookInfo 书籍信息
     */
    fun bindBookItem(layout: LinearLayout, imageView: ImageView,
                     textView: TextView, bookInfo: BookInfo?) {
        // A present book re-enables the slot and sets its click listener again on every bind. This
        // matters because a recycled row may hold a slot that an earlier bind disabled.
        if(bookInfo != null) {
            layout.visibility = View.VISIBLE
            layout.isEnabled = true
            layout.setOnClickListener(OtherReadClickListener(bookInfo, 1))
            imageView.loadUrlWithPlaceholder(bookInfo.cover(), DensityUtils.dp2px(5.0f))
            textView.text = AdUtils.convertLanguage(bookInfo.name())
            ClickUtils.setTextClickListener(textView, SwitchClickListener(layout, 4))
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the other slots do not
            // shift. Disabling the slot stops taps on the blank area.
            layout.visibility = View.INVISIBLE
            layout.isEnabled = false
        }
    }

    /** 其他书籍实体 */
    class OtherReadItem(
        var firstBook: BookInfo? = null,
        var secondBook: BookInfo? = null,
        var thirdBook: BookInfo? = null,
        var fourthBook: BookInfo? = null,
    )
}
