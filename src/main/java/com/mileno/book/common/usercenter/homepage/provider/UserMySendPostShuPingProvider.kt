/*
 * Fills a post row: an optional mentioned-book strip, the author's avatar and nickname, the text,
 * the counts and the like and favourite state. It also wires the like and more buttons to
 * listeners that carry the provider, binding and item. Both branches set visibility and listeners,
 * so a reused row keeps nothing from the item it showed before. The nested callback runs later
 * with a route result, changes the same item object in place and refreshes the adapter, so the row
 * rebinds from the changed fields.
 */
package com.mileno.book.common.usercenter.homepage.provider

import adapter.BindingHolder
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.callbacks.MultiCallback
import ui.click.ListItemClickListener
import com.frame.reader.listen.dialog.ListenSettingsClickListener
import com.mileno.book.widget.BookCoverView
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.ShuPingItemBinding
import app.ui.util.loadUrlWithOptions
import app.book.say.ObbeFenItem
import preview.ItemPreviewClickListener
import app.router3.RouteResult
import text.toDisplayText

/**
 * Binds one post row. Only the first entry of item.bookList is shown, even when the post names
 * several books.
 */
class UserMySendPostShuPingProvider(@JvmField val fragment: Fragment) :
    ItemViewBindingProviderV2<ShuPingItemBinding, Any>() {

    init {
        clickListener = MultiCallback(this, 8)
    }

    override fun bindItem(
        holder: BindingHolder<ShuPingItemBinding>,
        binding: ShuPingItemBinding,
        item: Any,
        itemPosition: Int,
    ) {
        binding as ShuPingItemBinding
        // These casts throw if the adapter hands this provider any other type, so it must only be
        // registered for ObbeFenItem rows.
        item as ObbeFenItem
        // isNullOrEmpty treats a null list and an empty one alike and hides the cover and label
        // for both, so the !! reads below run only when index 0 exists.
        if (item.bookList.isNullOrEmpty().not()) {
            binding.apply {
                ivImg.isVisible = true
                tvWithBook.isVisible = true
                tvWithBook.text = "提到的书籍：《${item.bookList!![0].name}》".toDisplayText()
                ivImg.bindCover(BookCoverView.BookCoverUrl(item.bookList!![0].cover))
            }
        } else {
            binding.apply {
                ivImg.isVisible = false
                tvWithBook.isVisible = false
            }
        }

        binding.apply {
            civHeader.loadUrlWithOptions(item.userInfo?.avatar)
            tvNickname.text = item.userInfo?.nickName
            tvContent.text = item.content
            tvLikeCount.text = "${item.likeNum}"
            tvCommentCount.text = "${item.commentNum}"
            // A liked post gets a selected icon, a disabled button and a no-op listener, which
            // replaces any live listener left on this view by an earlier item.
            if (item.isHadLike()) {
                ivLike.isSelected = true
                llLike.isEnabled = false
                llLike.setOnClickListener(ListenSettingsClickListener.NOOP_ACTION)
            } else {
                llLike.isEnabled = true
                ivLike.isSelected = false
                // The listener is built with this row's binding and item, so a tap acts on the
                // object being shown.
                llLike.setOnClickListener(
                    ListItemClickListener(
                        this@UserMySendPostShuPingProvider,
                        binding,
                        item,
                        3
                    )
                )
            }
            tvLevel.text = item.likeNum.toString()
            ivCollect.isSelected = item.isHadFav()
            llMore.setOnClickListener(
                ItemPreviewClickListener(
                    this@UserMySendPostShuPingProvider, item, binding, 0
                )
            )

        }
    }

    // Applies the comment count and like state handed back by the route.
    class ShuPingResultCallback(
        private val item: ObbeFenItem,
        private val provider: UserMySendPostShuPingProvider
    ) :
        (RouteResult) -> Unit {
        override fun invoke(routeResult: RouteResult) {
            // Nothing changes unless both extras are present. addLike runs only when the item was
            // not liked and the route reports hadLike as 1, so a result of 0 never takes a like
            // away.
            if (routeResult.hasExtras("commentNum", "hadLike")) {
                item.commentNum = routeResult.data?.getIntExtra("commentNum", 0)
                if (!item.isHadLike() && routeResult.data?.getIntExtra("hadLike", 0) == 1)
                    item.addLike()
                // The whole list is refreshed because the callback holds the item but not its
                // position.
                provider.adapter.notifyDataSetChanged()

            }
        }
    }

}
