/*
 * Lists the user's VIP purchase records page by page, with pull-to-refresh and load-more.
 * BaseListFragment's overrides supply the binding root, the recycler view, the refresh layout, a
 * divider decoration and the VipRecord row provider. setupViews wires refresh and load-more to
 * UserApi.vipRecord. currentPage is the state both paths share: refresh resets it to 1, and
 * load-more advances it with nextPage before each request.
 */
package app.vip.pay

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding6
import util.DensityUtils as DensityUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.vip.provider.VipRecordProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy
import vip.data.VipRecord

@Route(path = "/app/fragment_vip_record")
class FragmentVipRecord : BaseListFragment() {

    private val viewBinding by ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

    override val layoutId = R.string.text_vip_record

    override fun getRootView(context: Context): View {
        return viewBinding.root
    }

    val isRefreshEnabled = true

    val isLoadMoreEnabled = true

    /**
     * Only VipRecord rows are registered; records pass through toObjectList before they reach the
     * adapter.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(VipRecord::class.java, VipRecordProvider())
    }

    override val recyclerView: SwipeRecyclerView
        get() = viewBinding.rvItems
    override val refreshLayout: SmartRefreshLayout
        get() = viewBinding.swipeRefresh

    /**
     * The getter builds a new decoration on each access: 15 dp vertical spacing drawn in
     * line_color.
     */
    override val itemDecoration: RecyclerView.ItemDecoration?
        get() = ItemSpacingDecoration.Builder(activity).run {
            setSpacing(DensityUtil.dp(15f))
            setColorRes(R.color.line_color)
            setOrientation(LinearLayoutManager.VERTICAL)
            ItemSpacingDecoration(this)
        }

    override fun setupViews() {
        loadingController.apply {
            setOnRefresh {
                lifecycleScope.launch {
                    showLoading()
                    // Reset before the request, so a refresh always fetches page one, whatever
                    // pages were loaded before.
                    currentPage = 1
                    val tag = tryAwait(UserApi.vipRecord(currentPage)) {
                        loadFailed()
                    }
                    tag?.apply {
                        // An empty first page shows the empty state and leaves the adapter
                        // unchanged. A non-empty page replaces the whole list and reports its size
                        // to onLoadFinished.
                        if (records.isNotEmpty()) {
                            listAdapter.replaceAll(records.toObjectList())
                            onLoadFinished(records.size)
                            onDataLoaded()
                        } else {
                            onDataEmpty()
                        }
                    }
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    // Advanced before the request, so the call asks for the page after the last
                    // one loaded.
                    nextPage()
                    val tag = tryAwait(UserApi.vipRecord(currentPage)) {
                        loadFailed()
                    }
                    tag?.apply {
                        // Appended without an empty check, so an empty page still reports size 0
                        // to onLoadFinished.
                        listAdapter.appendAll(records.toObjectList())
                        onLoadFinished(records.size)
                    }
                }
            }
        }
    }
}
