/*
 * Lets the user search books by keyword and pick one to hand back to the chat. A
 * RefreshLoadMoreHelper over the swipe layout and the result list drives loading: its refresh
 * action reads the search field into keyword and runs ChatSearchBookLoader, and its load-more
 * action runs ChatSearchRefreshLoader, each in lifecycleScope. Tapping a result stores it in
 * selectedItem through ChatSearchBookProvider, and the confirm button passes the choice on through
 * ClickListener2.
 */
package com.mileno.book.common.chat

import adapter.MultiTypeAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import viewbinding.ext.ViewBindingLazy
import detail.model.BookInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.common.chat.provider.ChatSearchBookProvider
import databinding.ActivityChatSearchBookBinding
import kotlinx.coroutines.launch
import refreshlist.RefreshLoadMoreHelper
import app.ui.showSoftInput
import app.listener2.ClickListener2

/**
 * 聊天室搜索书籍
 */
@Route(path = "/app/chat_search_book")
class ActivityChatSearchBook : BaseActivity() {
    val viewBinding: ActivityChatSearchBookBinding by ViewBindingLazy(ActivityChatSearchBookBinding::class, { layoutInflater })
    /**
     * Last book tapped in the results; null until one is tapped.
     */
    @JvmField var selectedItem: BookInfo? = null

    override fun onCreate() {
        super.onCreate()
        ImmersionBar.setTitleBar(this, viewBinding.statusBar)
        viewBinding.rvResultItems.adapter = resultAdapter
        resultHelper.apply {
            startRefresh {
                lifecycleScope.launch {
                    // Read again on each refresh, so a pull-down search uses the field's current
                    // text.
                    keyword = viewBinding.etSearch.text.toString()
                    ChatSearchBookLoader(this@ActivityChatSearchBook, this@apply).load()
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    ChatSearchRefreshLoader(this@apply, this@ActivityChatSearchBook).load()
                }
            }
        }
        val input = viewBinding.etSearch
        input.showSoftInput(1, 300L)
    }

    @JvmField var keyword = ""
    val resultProvider = ChatSearchBookProvider {
        selectedItem = it
    }
    val resultAdapter by lazy {
        // Starts with an empty list and shows only BookInfo items.
        MultiTypeAdapter<Any>(ArrayList<Any>()).apply {
            register(BookInfo::class.java, resultProvider)
        }
    }

    /**
     * Kept as a Lazy so resultHelper can delegate to it; the helper is built on first use in
     * onCreate, once the binding exists.
     */
    @JvmField val refreshHelper = lazy {
        viewBinding.run {
            RefreshLoadMoreHelper(swipeResultRefresh, rvResultItems)
        }
    }
    private val resultHelper by refreshHelper

    override fun getRootView(): View {
        return viewBinding.root
    }

    override fun getRefreshView(): Any {
        return viewBinding.swipeResultRefresh
    }

    override fun onTitleBarReady() {
        // a search (the button or the keyboard's action) loads the first page for the typed words
        viewBinding.tvSearch.setOnClickListener {
            keyword = viewBinding.etSearch.text.toString()
            resultHelper.refresh()
        }
        // confirm hands the picked book back to the chat (the dispatcher's case 11)
        viewBinding.tvConfirm.setOnClickListener(ClickListener2(this, 11))
        viewBinding.etSearch.setOnEditorActionListener { _, _, _ ->
            keyword = viewBinding.etSearch.text.toString()
            resultHelper.refresh()
            // Returns true for any editor action, so the event is always consumed.
            true
        }
        viewBinding.ivClear.setOnClickListener {
            // Clearing the field leaves keyword and the shown results as they are until the next
            // search.
            viewBinding.etSearch.text = null
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
