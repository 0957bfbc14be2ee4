/*
 * Binds one post card in the recommend list: the title, favourite heart, comment button, up to
 * four book slots, essence and best badges, poster identity and a summary line. As in the detail
 * header, best posts or posts without userInfo show the official identity. Other posts show the
 * user's avatar and name with a route listener. book() fills each slot, and the summary line
 * combines the tag with the book count.
 */
package com.mileno.book.common.bookfind.recommend.provider

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.action.ClickHandler
import adapter.BindingHolder
import app.binding.ClickableBinding
import app.bookfind.circle.DispatchingCallback
import ui.click.ClickDispatcher
import ui.click.MenuClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import com.mileno.book.widget.BookCoverView
import app.click.SwitchClickListener
import app.ui.util.loadUrlWithOptions
import app.book.say.ObbeFenBookData as BookItem
import app.book.say.ObbeFenItem
import recommend.RecommendItemClickListener
import recommend.RouteClickListener
import app.util5.ResUtils as ResourceHelper
import text.adjustTextLayout

class RecommendProvider(val fragment: Fragment) : ItemViewBindingProvider<ClickableBinding, Any>() {
    init {
        // Set in init so the provider's click callback exists before the first bind.
        clickListener = DispatchingCallback(this, 1)
    }

    override fun bindItem(holder: BindingHolder<ClickableBinding>?, vb: ClickableBinding, item: Any, position: Int) {
        vb as ClickableBinding
        item as ObbeFenItem

        vb.tvPostTitle.text = item.title
        vb.tvPostTitle.adjustTextLayout(MenuClickListener(vb, 9))

        // The heart keeps the post among the user's favourites (ConvertLauncher).
        vb.ivLike.text = item.favNum.toString()
        vb.ivLike.isSelected = item.isHadFav()

        vb.ivLike.setOnClickListener(RecommendItemClickListener(this, item, vb))

        vb.btnComment.setOnClickListener(ClickDispatcher(this, item, 2))

        val books = item.bookList
        // A null or empty list hides the whole book row. Otherwise book() hides slots past the
        // list's end, and books past the fourth are not shown.
        if (books.isNullOrEmpty()) vb.llBook.visibility = View.GONE else {
            vb.llBook.visibility = View.VISIBLE

            book(books.getOrNull(0), vb.llBook1, vb.ivBookImg1, vb.tvBookName1)
            book(books.getOrNull(1), vb.llBook2, vb.ivBookImg2, vb.tvBookName2)
            book(books.getOrNull(2), vb.llBook3, vb.ivBookImg3, vb.tvBookName3)
            book(books.getOrNull(3), vb.llBook4, vb.ivBookImg4, vb.tvBookName4)
        }

        vb.ivJingHua.visibility = if (item.isGood()) View.VISIBLE else View.GONE

        val tag: String?
        if (item.isBest() || item.userInfo == null) {
            tag = ResourceHelper.getString(R.string.official)
            vb.ivJingXuan.visibility = View.VISIBLE
            vb.civHeader.setImageResource(R.drawable.ic_app_icon)
            vb.tvUserName.text = "青竹官方"
            vb.llUserInfo.setOnClickListener(null)
        } else {
            tag = item.resolveTagInfo()?.tag
            vb.ivJingXuan.visibility = View.GONE
            vb.civHeader.loadUrlWithOptions(item.userInfo.avatar)
            vb.tvUserName.text = item.userInfo.nickName
            vb.llUserInfo.setOnClickListener(RouteClickListener(item, 0))
        }

        // Worked cases: tag "A" with 3 books gives "A  x  3本", no tag with 2 books gives "2本", tag
        // "A" with no books gives "A", and no tag and no books gives empty text.
        val content = StringBuilder()
        if (tag.isNullOrEmpty()) Unit else {
            content.append(tag)
            if ((books?.size ?: 0) > 0) content.append("  x  ")
        }
        if ((books?.size ?: 0) <= 0) Unit else {
            content.append("${item.bookList?.size}本")
        }
        vb.tvContent.text = content
    }

    /**
     * INVISIBLE rather than GONE keeps an empty slot's space, so filled slots keep their
     * positions. The cover is bound with two null extra arguments.
     */
    fun book(
        item: BookItem?,
        llBook: LinearLayout,
        ivBookImg: BookCoverView,
        tvName: TextView
    ) {
        if (item != null) {
            llBook.visibility = View.VISIBLE
            ivBookImg.bindCover(BookCoverView.BookCoverUrl(item.cover), null, null)
            tvName.text = item.name
            tvName.adjustTextLayout(SwitchClickListener(llBook, 13))
            llBook.setOnClickListener(ClickHandler(item, 8))
        } else {
            llBook.visibility = View.INVISIBLE
        }
    }
}
