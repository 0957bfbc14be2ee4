/*
 * A paged list of friend requests built on BaseListFragment, which supplies the loading
 * controller, adapter and state views while this class fills in the layout, row type and paging
 * callbacks. Refresh resets to page 1 and replaces the list, and load more advances the page and
 * appends. Both fetch through FriendApi and report the page size to the controller.
 */
package friend.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding6
import util.DensityUtils as DensityUtil
import text.localized
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.friend.FriendApi
import com.mileno.book.common.friend.provider.FriendApplyProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.friend2.FriendData
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_friend_apply")
class FriendApplyFragment : BaseListFragment() {
    /**
     * 视图绑定委托，用于延迟加载视图
     */
    private val viewBindingDelegate: Lazy<RefreshListBinding6> =
        ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

    /**
     * The binding is created on first access, so recyclerView, refreshLayout and createContentView
     * all share one inflated layout.
     */
    val viewBinding: RefreshListBinding6
        get() = viewBindingDelegate.value

    override fun getTitle(): String {
        return "好友申请".localized()
    }

    /**
     * A new decoration is built on every read: 15 dp spacing coloured with color_eeeeee,
     * orientation 1.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = ItemSpacingDecoration.Builder(activity)
        builder.setHorizontalSpacing(DensityUtil.dp2px(15f))
        builder.setColorRes(R.color.color_eeeeee)
        builder.setOrientation(1)
        return ItemSpacingDecoration(builder)
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(FriendData::class.java, FriendApplyProvider(this))
    }

    override fun setupViews() {
        val b = loadingController
        b.setOnRefresh {
            lifecycleScope.launch {
                showLoadingView()
                b.currentPage = 1 //初始页码

                // If tryAwait yields null, the let block is skipped and neither content nor the
                // empty view is shown from here.
                val result = FriendApi.getFriendApplyList(b.currentPage).tryAwait { showErrorView() }
                result?.let {
                    // An empty first page shows the empty view and never calls onLoadFinished.
                    if (it.list.isNotEmpty()) {
                        val list = it.list.toObjectList()
                        listAdapter.replaceAll(list)
                        val currentPageSize = it.list.size
                        b.onLoadFinished(currentPageSize)
                        showContentView()
                    } else {
                        showEmptyView()
                    }
                }
            }
        }

        b.enableLoadMore {
            lifecycleScope.launch {
                b.nextPage()
                // nextPage has already advanced currentPage; on failure loadFailed is called
                // instead of the error view, and the adapter is left untouched.
                val result = FriendApi.getFriendApplyList(b.currentPage).tryAwait { b.loadFailed() }
                result?.let {
                    // Unlike refresh, an empty page is not special-cased: appendAll gets an empty
                    // list and onLoadFinished gets 0.
                    val list = it.list.toObjectList()
                    listAdapter.appendAll(list)
                    val currentPageSize = it.list.size
                    b.onLoadFinished(currentPageSize)
                }
            }
        }


    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override val isNeedInitLoad: Boolean
        get() = true

    override val isNeedNetCheck: Boolean
        get() = true
}
