/*
 * Binds one search-result row: cover, title, latest chapter, an info line, and an add button whose
 * state follows item.isAdded(). SearchClickReporter sends a click report for a book to the
 * book_shelf endpoint.
 */
package com.mileno.book.common.bookstore.search.provider

import app.bookstore.data.*
import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import adapter.BindingHolder
import app.binding.BindingUtils
import app.binding.ItemSearchResultBinding
import app.callbacks.MultiCallback
import app.info.PrefsHelper
import app.ui.util.loadUrl
import storage.readString
import com.mileno.book.http.parseEmpty
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import detail.model.BookInfo
import ui.click.MixedActionClickListener

class SearchResultProvider: ItemViewBindingProviderV2<ItemSearchResultBinding, BookInfo>() {
    init {
        // Every row click goes to MultiCallback with this provider and code 4.
        itemClickListener = MultiCallback(this,4)
    }

    /** Reports a click on a search result to the book store. */
    class SearchClickReporter(private val book: BookInfo) {
        /**
         * Builds a GET request to the shared base url plus the click path, with a book_main_id
         * query; a null id is sent as an empty string.
         */
        fun report() {
            val id = book.id()
            // The base url is loaded lazily from the stored preference.
            if (CacheUrl.baseUrl.length == 0) {
                // CacheUrl.baseUrl is shared, so the preference is read only while it is empty and
                // later reports reuse the stored value.
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            // The path is appended with no separator, so baseUrl must end with a slash.
            RxHttpManager.get(CacheUrl.baseUrl + "v1/book_shelf/search_book_click")
                .addQuery("book_main_id", id.orEmpty())
                .parseEmpty()

        }
    }

    override fun bindItem(holder: BindingHolder<ItemSearchResultBinding>?, viewBinding: ItemSearchResultBinding, item: BookInfo, position: Int) {

        viewBinding.ivBookPic.loadUrl(item.coverUrl())
        viewBinding.tvName.text = item.title()
        viewBinding.tvLatest.text = item.latestChapter()
        val context = BindingUtils.getContext(viewBinding)
        // Author and category are skipped when null or empty, while status is always added; author
        // X with no category and status S shows "X · S".
        val list = mutableListOf<String>()
        if(!item.author().isNullOrEmpty()){
            list.add(item.author()!!)
        }
        if(!item.category().isNullOrEmpty()){
            list.add(item.category()!!)
        }
        list.add(item.status(context))
        viewBinding.tvInfo.text = list.joinToString(" · ")
        // An added book shows the selected state and is disabled, so Android delivers no clicks to
        // MixedActionClickListener (code 5) until the row is bound again with isAdded() false.
        viewBinding.tvAdd.isSelected = item.isAdded()
        viewBinding.tvAdd.isEnabled = !item.isAdded()
        viewBinding.tvAdd.setOnClickListener(MixedActionClickListener(item, this, 5))
    }
}
