/*
 * Shows a pull-to-refresh, pageable list of follow-me entries on top of the shared refresh-list
 * base fragment. The base fragment gets this binding's list and refresh views, a spacing
 * decoration and a provider that renders each UserFollowMeData row. Refresh is handed to
 * FollowMeLoadCoroutine, while load-more advances the same controller's page, fetches it and
 * appends the rows.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.R
import adapter.MultiTypeAdapter
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import await.result
import viewbinding.ext.ViewBindingLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.usercenter.provider.FollowMeProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.mileno.book.common.usercenter.FragmentFollowMeBinding
import decoration.SpacingDecoration
import util.DensityUtils
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import app.ui.util.toAnyList
import app.social.model.UserFollowMeData

class FollowMeFragment : BaseRefreshListFragment() {
    /**
     * Inflated lazily with the fragment's layoutInflater; createViewBinding hands its root to the
     * base fragment, so the views below come from this one binding.
     */
    val viewBinding: FragmentFollowMeBinding by ViewBindingLazy(FragmentFollowMeBinding::class, { layoutInflater })

    override fun createViewBinding(context: Context): View {
        return viewBinding.root
    }

    override val titleBarStyle: Int
        get() = R.style.Widget_App_ShopTitleBar

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider() = true

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(UserFollowMeData::class.java, FollowMeProvider(this))
    }

    override val recyclerView: SwipeRecyclerView get()  = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get()  = viewBinding.swipeRefresh

    /**
     * A getter, so each read builds a new decoration from the current activity; the spacing is 15
     * dp converted to pixels for the device's density.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() =
        SpacingDecoration(
            SpacingDecoration.Builder(activity).apply {
                spacing(DensityUtils.dp2px(15f))
                color(R.color.common_primary)
                orientation(1)
            }
        )

    override fun initListeners() {
        val singleton = this.controller
        singleton.startRefresh {
            lifecycleScope.launch {
                FollowMeLoadCoroutine(
                    this@FollowMeFragment,
                    singleton
                )
            }
        }
        singleton.enableLoadMore {
            lifecycleScope.launch {
                singleton.incrementPage()
                // Runs after incrementPage, so it asks for the new page; a null result returns
                // from this launch only, leaving the list as it was.
                val awaitResult = result(
                    UserApi.getFollowMe(singleton.page),
                    fail = { singleton.showLoadError() }
                ) ?: return@launch
                val list = awaitResult.newsList
                adapter.appendAll(list?.toAnyList()) // 加载更多追加数据
                // Passes the number of rows received, or null when the response has no list.
                singleton.finishLoadMore(list?.size)
            }
        }
    }
}
