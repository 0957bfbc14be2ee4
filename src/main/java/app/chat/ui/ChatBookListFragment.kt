/*
 * Shows a paged list of books in which the user picks one to send, with a send button. Nothing
 * loads until the fragment is first visible. Then the adapter is attached and a
 * RefreshLoadMoreHelper drives the loading. The refresh block replaces the whole list and clears
 * the selection. The load-more block appends the next page. The selection lives in selectedBook,
 * which the provider's callback writes and each refresh resets.
 */
package app.chat.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.base.BaseLoadFragment
import app.binding.ChatBookListBinding
import app.ui.util.toAnyList
import app.http.cache.tryAwait
import app.book.say.ObbeFenItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.reader.listen.dialog.DialogClickListener
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.chat.provider.ChatBookListProvider
import kotlinx.coroutines.launch
import refreshlist.RefreshLoadMoreHelper
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_chat_book_list")
class ChatBookListFragment : BaseLoadFragment() {
    val viewBinding: ChatBookListBinding by ViewBindingLazy(ChatBookListBinding::class, { layoutInflater })

    /**
     * Set by the provider's callback when a row is chosen and reset to null on every successful
     * reload.
     */
    var selectedBook: ObbeFenItem? = null

    private val bookListProvider = ChatBookListProvider { book -> selectedBook = book }

    /**
     * Only ObbeFenItem rows have a provider, so every item added to this adapter must be a ObbeFenItem.
     */
    private val adapterHolder by lazy {
        MultiTypeAdapter<Any>(ArrayList()).apply {
            register(ObbeFenItem::class.java, bookListProvider)
        }
    }

    /**
     * Lazy so the binding's views are only read once loading starts in onFirstUserVisible.
     */
    private val refreshHelperHolder by lazy {
        RefreshLoadMoreHelper(
            viewBinding.swipeResultRefresh,
            viewBinding.rvResultItems
        )
    }

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun getPageTitle(): String = "发送书单"

    override fun createContentView(context: Context): View = viewBinding.root

    override fun loadStateTarget(): Any = viewBinding.content

    override fun onInitViews() {
        viewBinding.btnSend.setOnClickListener(DialogClickListener(this, 13))
    }

    /**
     * The adapter is attached here rather than at view creation, so no request runs until the page
     * is first shown.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        viewBinding.rvResultItems.adapter = adapterHolder
        refreshHelperHolder.run {
            startRefresh() {
                lifecycleScope.launch {
                    showLoading()
                    pageIndex = 1
                    // On failure tryAwait runs the error block and yields null, so the coroutine
                    // ends without touching the list.
                    val data = BookFindApi.bookPostList(3, page).tryAwait {
                        showErrorDefault()
                    } ?: return@launch
                    // A null or empty first page shows the empty view and leaves the button and
                    // the old items untouched.
                    if (data.list.isNullOrEmpty()) {
                        showEmptyView()
                        return@launch
                    }
                    // The send button is only made visible here, after a non-empty first page.
                    viewBinding.btnSend.visibility = View.VISIBLE
                    selectedBook = null
                    // no book is selected after a reload
                    bookListProvider.selectedPosition = -1
                    val list = data.list.toAnyList()
                    // Items are replaced wholesale, so a full notifyDataSetChanged is needed
                    // instead of range updates.
                    adapterHolder.items.clear()
                    adapterHolder.items.addAll(list)
                    adapterHolder.notifyDataSetChanged()
                    onDataLoaded(data.list.size)
                    showContent()
                }
            }
            enableLoadMore({
                lifecycleScope.launch {
                    // The page advances before the request.
                    nextPage()
                    val data = BookFindApi.bookPostList(3, page).tryAwait {
                        showLoadError()
                    } ?: return@launch
                    // A null list passes null to appendAll, and finishLoadMore then also gets null
                    // instead of a size.
                    adapterHolder.appendAll(data.list?.toAnyList())
                    finishLoadMore(data.list?.size)
                }
            })
            // Runs the startRefresh block above for the first page.
            refresh()
        }
    }
}
