/*
 * Renders selectable book-list rows for the chat book picker. Each row shows a title, a summary
 * naming the first mentioned book with the total count, and up to four cover thumbnails. A
 * ChatBookSelector, built in init from this provider and the onSelect callback, is stored as
 * selector. bindItem checks the box only on the row at selectedPosition.
 */
package com.mileno.book.common.chat.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import app.binding.ItemChatBookListBinding
import app.scheduling.ChatBookSelector
import app.ui.util.loadUrl
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import app.book.say.ObbeFenBookData as BookItem
import app.book.say.ObbeFenItem
import app.book.say.*

@SuppressLint("SetTextI18n")
class ChatBookListProvider(onSelect: (ObbeFenItem) -> Unit) :
    ItemViewBindingProvider<ItemChatBookListBinding, ObbeFenItem>() {

    // Position of the checked item, -1 when none is checked
    var selectedPosition = -1

    init {
        selector = ChatBookSelector(this, onSelect)
    }

    override fun bindItem(holder: BindingHolder<ItemChatBookListBinding>, binding: ItemChatBookListBinding, item: ObbeFenItem, position: Int) {
        binding.cbSelect.isChecked=position==selectedPosition
        binding.tvTitle.text = item.title
        // Reads "mentioned books 《first name》 and N in total". For example, three books with the
        // first one named A yields 《A》等3本.
        binding.tvInfo.text = "提到的书籍《${item.books?.firstOrNull()?.name}》等${item.books?.size}本"

        loadBookImage(item.books?.getOrNull(0), binding.ivBookImgOne)
        loadBookImage(item.books?.getOrNull(1), binding.ivBookImgTwo)
        loadBookImage(item.books?.getOrNull(2), binding.ivBookImgThree)
        loadBookImage(item.books?.getOrNull(3), binding.ivBookImgFour)
    }

    // Empty slots become INVISIBLE rather than GONE, so a row with one book keeps the space for
    // the other three thumbnails.
    fun loadBookImage(book: BookItem?, view: ImageView) {
        if (book != null) {
            view.visibility = View.VISIBLE
            view.loadUrl(book.cover)
        } else {
            view.visibility = View.INVISIBLE
        }
    }

}
