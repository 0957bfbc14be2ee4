/*
 * Shows the user's liked items as a paged list in a swipe-refresh recycler view, with each
 * UserZanData item drawn by MyZanProvider. The base fragment reads the layout pieces from the view
 * binding, and initListeners hands two callbacks to its controller. Refresh starts again from page
 * 1 and replaces the adapter's items. Load more moves to the next page and appends to them. Both
 * callbacks call UserApi.likeNews inside lifecycleScope coroutines, so a request started from them
 * belongs to the fragment's lifecycle.
 */
package com.mileno.book.common.usercenter

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import app.http.cache.tryAwait
import app.binding.CoinRecordBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.usercenter.provider.MyZanProvider
import decoration.SpacingDecoration
import app.util.dp
import kotlinx.coroutines.launch
import app.user.UserZanData
import refreshlist.BaseRefreshListFragment
import app.ui.util.toAnyList
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_my_zan")
class FragmentMyZan : BaseRefreshListFragment() {

    /**
     * The binding is inflated lazily from layoutInflater; its root becomes the content view, and
     * its swipeRefresh and rvItems back refreshLayout and recyclerView.
     */
    private val viewBinding by ViewBindingLazy(CoinRecordBinding::class, { layoutInflater })

    fun isLoadMoreEnabled() = true
    fun isRefreshEnabled() = true
    fun getLayoutId() = R.layout.fragment_my_zan

    override fun createContentView(context: Context) = viewBinding.root

    override val refreshLayout get() = viewBinding.swipeRefresh

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    /**
     * The getter builds a new SpacingDecoration on every access, with 15dp spacing, the
     * background_light2 colour and orientation 1.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = SpacingDecoration.Builder(activity)
        builder.spacing(15F.dp)
        builder.color(R.color.background_light2)
        builder.orientation(1)
        return SpacingDecoration(builder)
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Only UserZanData has a provider here, so the items put into the adapter must be of that
        // type.
        adapter.register(UserZanData::class.java, MyZanProvider())
    }

    override fun initListeners() {
        controller.run {
            // tryAwait runs its block on failure, and the ?.run body is skipped when it yields
            // null, leaving the error view shown.
            startRefresh {
                lifecycleScope.launch {
                    showLoading()
                    pageIndex = 1
                    UserApi.likeNews(page)
                        .tryAwait {
                            showErrorDefault()
                        }?.run {
                            // A null or empty list shows the empty view without clearing items, so
                            // rows from an earlier load stay in the adapter.
                            if (!newsList.isNullOrEmpty()) {
                                adapter.apply {
                                    items.clear()
                                    items.addAll(newsList.toAnyList())
                                    notifyDataSetChanged()
                                }
                                // The controller gets the size of the first page, for example 20
                                // items.
                                onDataLoaded(newsList.size)
                                showContent()
                            } else {
                                showEmptyView()
                            }
                        }
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    // The page is advanced before the request, so each load-more call asks for the
                    // page after the last one requested.
                    incrementPage()
                    UserApi.likeNews(page)
                        .tryAwait {
                            showLoadError()
                        }?.run {
                            // When newsList is null, both appendAll and finishLoadMore receive
                            // null.
                            adapter.appendAll(newsList?.toAnyList())
                            finishLoadMore(newsList?.size)
                        }
                }
            }
        }
    }

}
