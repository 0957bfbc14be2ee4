/*
 * A paged list screen, reached by route, that loads BookFindApi.officalFunny pages and renders
 * them as OfficialJokeData rows through GaltaVoListProvider. The view binding supplies the root,
 * recycler and refresh layout that BaseListFragment reads through the overrides. initLazyRefresh
 * wires both loading paths to the controller, and each request waits at most 5000 ms.
 */
package galtavo

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.list.BaseListFragment
import com.mileno.book.R
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.galtavo.provider.GaltaVoListProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.RefreshRecyclerBinding3
import app.http.cache.TimeoutAwait
import app.http.cache.tryAwait
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.imageext.toObjectList
import app.book.data.OfficialJokeData
import viewbinding.ext.viewBinding as viewbinding

@Route(path = "/app/fragment_offical_funny_list")
class GaltaVoListFragment : BaseListFragment() {

    /**
     * Single source for the root view, recycler and refresh layout overrides below.
     */
    val viewBinding by viewbinding<RefreshRecyclerBinding3>()

    override fun onInitTitle() {
        super.onInitTitle()
        titleLayout?.setTitleText(R.string.title_official_course_all)
    }

    override fun getRootView(): View {
        return viewBinding.root
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only OfficialJokeData items get a provider here.
        adapter.register(OfficialJokeData::class.java,GaltaVoListProvider(this))
    }


    /**
     * Refresh always restarts at page 1 and replaces the list, while load-more advances the page
     * and appends its result.
     */
    override fun initLazyRefresh() {
        val pageController = loadingController

        pageController.apply {
            //同时也是设置总是从第一页加载
            setOnRefresh {
                lifecycleScope.launch {
                    showLoading()
                    // Set before getPage() is read on the next line, so the request uses this
                    // value.
                    currentPage = 1
                    // The lambda given to tryAwait shows the error state, and a null result ends
                    // the coroutine with the current list untouched.
                    when (val dto = TimeoutAwait(BookFindApi.officalFunny(getPage(), noCache = true), 5000L)
                        .tryAwait { showError() }) {
                        null -> return@launch
                        else -> if (!dto.playList.isNullOrEmpty()) {
                            listAdapter.items.clear()
                            listAdapter.items.addAll(dto.playList.toObjectList())
                            listAdapter.notifyDataSetChanged()
                            showContent()
                            onLoadFinished(dto.playList.size)
                        } else {
                            showEmpty(null)
                        }
                    }
                }
            }

            enableLoadMore {
                lifecycleScope.launch {
                    // Called before getPage(), so the request asks for the advanced page, not the
                    // one already shown.
                    nextPage()
                    when (val dto = TimeoutAwait(BookFindApi.officalFunny(getPage(), noCache = true), 5000L)
                        .tryAwait { loadFailed() }) {
                        null -> return@launch
                        else -> listAdapter.appendAll(dto.playList?.toObjectList())
                            .also {
                                // When playList is null, both appendAll and this call receive
                                // null.
                                onLoadFinished(dto.playList?.size)
                            }
                    }
                }
            }
        }
    }
}
