/*
 * Runs a paged user search screen: the refresh callback resets to page 1 and replaces the list,
 * while the load-more callback advances the page and appends to it. Both callbacks read keyword at
 * the moment they run and go through FriendApi.searchUser. Rows are shown through resultAdapter,
 * and paging state lives in resultHolder. onInitStart attaches the adapter first and then
 * registers both callbacks on the helper.
 */
package com.mileno.book.common.friend

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.action.ClickHandler
import app.base.BaseActivity
import app.binding.ActivityFriendSearchBinding
import app.click.SwitchClickListener
import app.friend2.SearchUser
import app.topic.EditorActionListener
import adapter.MultiTypeAdapter
import app.http.cache.tryAwait
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilin.base.rxhttp.exception.RxHttpResponseException
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.common.friend.provider.FriendSearchProvider
import kotlinx.coroutines.launch
import refreshlist.RefreshLoadMoreHelper
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@Route(path = "/app/friend_search")
class ActivityFriendSearch : BaseActivity() {

    /**
     * Inflated lazily from layoutInflater, so the first access here or in getRootView creates the
     * views that every listener and the helper use.
     */
    val binding by ViewModelLazy2(ActivityFriendSearchBinding::class, { layoutInflater })

    /**
     * Starts with an empty list and registers only SearchUser rows, each drawn by a
     * FriendSearchProvider tied to this activity.
     */
    private val resultAdapter by lazy {
        MultiTypeAdapter<Any>(mutableListOf()).apply {
            register(SearchUser::class.java, FriendSearchProvider(this@ActivityFriendSearch))
        }
    }

    /**
     * Binds the swipe layout to the result list and holds the page index that both callbacks read
     * through getPage().
     */
    val resultHolder by lazy {
        RefreshLoadMoreHelper(
            binding.swipeResultRefresh,
            binding.rvResultItems,
        )
    }

    /**
     * Exposed as a plain Java field; each request reads it when it is sent, so a change takes
     * effect on the next refresh or page.
     */
    @JvmField
    var keyword: String = ""

    override fun onTitleBarReady() {
        binding.btnBack.setOnClickListener(SwitchClickListener(this, 22))
        binding.btnSearch.setOnClickListener(ClickHandler(this, 13))
        binding.etSearch.setOnEditorActionListener(EditorActionListener(this, 1))
    }

    override fun getRootView(): View = binding.root

    override fun getRefreshLayout(): Any = binding.swipeResultRefresh

    override fun isSwipeEnabled(): Boolean = true

    override fun onInitStart() {
        super.onInitStart()
        // Pad the status bar view by the status bar height
        ImmersionBar.setTitleBar(this, binding.statusBar)


        binding.rvResultItems.adapter = resultAdapter

        // Clears any earlier error or empty state before the request, then resets the index so
        // every refresh asks for page 1.
        resultHolder.startRefresh {
            lifecycleScope.launch {
                showSuccess()
                resultHolder.pageIndex = 1
                FriendApi.searchUser(keyword, resultHolder.getPage()).tryAwait {
                    // Only a server response exception contributes its message; any other failure,
                    // or a null or empty message, falls back to the fixed text.
                    val msg = if(it is RxHttpResponseException){
                        it.message
                    } else {""}
                    val showMsg = if(msg.isNullOrEmpty()){
                        "搜索出错了"
                    } else {
                        msg
                    }
                    showErrorState(showMsg)
                }?.let { result ->
                    if (result.list.isNotEmpty()) {
                        resultAdapter.replaceAll(result.list)
                        resultHolder.onDataLoaded(result.list.size)
                        showSuccess()
                    } else {
                        // An empty first page switches to the empty state instead of filling the
                        // list.
                        showEmpty()
                    }
                }
            }
        }

        resultHolder.enableLoadMore {
            lifecycleScope.launch {
                // The page advances before the request, so the first load-more after a refresh
                // asks for page 2.
                resultHolder.incrementPage()
                FriendApi.searchUser(keyword, resultHolder.getPage()).tryAwait {
                    resultHolder.showLoadError()
                }?.let{ result ->
                    resultAdapter.appendAll(result.list)
                    resultHolder.finishLoadMore(result.list.size)
                }
            }
        }


    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
