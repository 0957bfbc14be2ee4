/*
 * Binds one card with two book-list panels, each showing a title, up to three covers and a best
 * badge. The item arrives as Any and is cast to OfficialRecommendData, so any other item type
 * throws ClassCastException. Panel one is filled only when `one` is non-null. Panel two is filled
 * when `two` is non-null and is made invisible otherwise. The more button gets the same shared
 * listener on every bind, whatever the content.
 */
package com.mileno.book.common.bookfind.recommend.provider

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import binding.ItemOfficialRecommendBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.listen.dialog.ActionClickListener
import com.frame.reader.listen.dialog.ListenNavClickListener
import com.frame.reader.listen.dialog.SwitchClickListener
import com.mileno.book.widget.BookCoverView
import com.google.gson.annotations.SerializedName
import app.book.say.ObbeFenItem

class OfficialRecommendProvider : ItemViewBindingProvider<ItemOfficialRecommendBinding, Any>() {
    /**
     * Gson maps the JSON keys one and two onto these fields, and a missing key leaves its field
     * null.
     */
    data class OfficialRecommendData(@SerializedName("one") val one: ObbeFenItem? = null, @SerializedName("two") val two: ObbeFenItem? = null)

    override fun bindItem(holder: BindingHolder<ItemOfficialRecommendBinding>?, vb: ItemOfficialRecommendBinding, item: Any, position: Int) {
        vb as ItemOfficialRecommendBinding
        item as OfficialRecommendData
        if (item.one != null) {
            vb.tvBestTitleOne.text = item.one.title
            // Only the first three books get covers, and slots past the list's end are bound with
            // no cover.
            vb.ivBestBookOne.bindCover(BookCoverView.BookCoverUrl(item.one.bookList?.getOrNull(0)?.cover))
            vb.ivBestBookTwo.bindCover(BookCoverView.BookCoverUrl(item.one.bookList?.getOrNull(1)?.cover))
            vb.ivBestBookThree.bindCover(BookCoverView.BookCoverUrl(item.one.bookList?.getOrNull(2)?.cover))
            // The badge is set both ways so a reused view never keeps the badge from an earlier
            // item.
            if (item.one.isBest()) vb.rbOfficeBestOne.visibility = View.VISIBLE else vb.rbOfficeBestOne.visibility =
                View.GONE
            // Both panel listeners receive the whole data object, not just their own entry, and
            // differ only by listener class and code (7 here, 5 for panel two).
            vb.clBestBookListOne.setOnClickListener(SwitchClickListener(item, 7))
        }

        if (item.two != null) {
            vb.clBestBookListTwo.visibility = View.VISIBLE
            vb.tvBestTitleTwo.text = item.two.title
            vb.ivBestBookFour.bindCover(BookCoverView.BookCoverUrl(item.two.bookList?.getOrNull(0)?.cover))
            vb.ivBestBookFive.bindCover(BookCoverView.BookCoverUrl(item.two.bookList?.getOrNull(1)?.cover))
            vb.ivBestBookSix.bindCover(BookCoverView.BookCoverUrl(item.two.bookList?.getOrNull(2)?.cover))
            if (item.two.isBest()) vb.rbOfficeBestTwo.visibility = View.VISIBLE else vb.rbOfficeBestTwo.visibility =
                View.GONE

            vb.clBestBookListTwo.setOnClickListener(ActionClickListener(item, 5))
        } else {
            // INVISIBLE keeps panel two's space in the layout, unlike GONE.
            vb.clBestBookListTwo.visibility = View.INVISIBLE
        }

        vb.btnMore.setOnClickListener(ListenNavClickListener.BIND_BEST_ACTION)
    }
}
