/*
 * Binds one ranked row of hot books: rank number and color, title, an author line with category
 * and status, and the cover image. Row clicks go to the listener that LoadCallback.instance held
 * when the provider was built.
 */
package com.mileno.book.common.bookstore.search.provider

import adapter.BindingHolder
import androidx.core.content.ContextCompat
import app.binding.ItemSearchHotBookBinding
import app.callbacks.LoadCallback
import app.ui.util.loadUrl
import app.binding.BindingUtils
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import detail.model.BookInfo

class SearchHotBookProvider: ItemViewBindingProvider<ItemSearchHotBookBinding, BookInfo>(){
    init {
        // The listener is read once, at construction; if instance is null then, itemClickListener
        // keeps its default and is never set later.
        LoadCallback.instance?.let {
            itemClickListener = it
        }
    }

    override fun bindItem(holder: BindingHolder<ItemSearchHotBookBinding>?, viewBinding: ItemSearchHotBookBinding, item: BookInfo, position: Int) {

        // Ranks are zero-based, so rank 0 displays as "1".
        viewBinding.tvIndex.text = (item.rank() + 1).toString()
        // Only ranks 0, 1 and 2 get their own colors; rank 3 and above share color_hot_rank_other.
        viewBinding.tvIndex.setTextColor(ContextCompat.getColor(viewBinding.root.context, when(item.rank()){
            0 -> R.color.color_hot_rank_0
            1 -> R.color.color_hot_rank_1
            2 -> R.color.color_hot_rank_2
            else -> R.color.color_hot_rank_other
        }))
        viewBinding.tvName.text = item.title()
        viewBinding.tvAuthor.text = "作者：" + item.author()
        val context = BindingUtils.getContext(viewBinding)
        val list = mutableListOf<String>()
        // Category is optional but status is always added, so with category A and status B the
        // line reads "作者：author  A · B".
        if(!item.category().isNullOrEmpty()){
            list.add(item.category()!!)
        }
        list.add(item.status(context))
        val status = list.joinToString(" · ")
        // Appending after the author text keeps two spaces between the author and the joined info;
        // when the joined text is empty, nothing is appended.
        if(status.isNotEmpty()){
            viewBinding.tvAuthor.append("  $status")
        }
        viewBinding.ivBookPic.loadUrl(item.coverUrl())

    }
}
