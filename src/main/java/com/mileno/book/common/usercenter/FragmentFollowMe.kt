/*
 * A routed list fragment showing entries from UserApi.followMeList, with rows of UserFollowMeData
 * drawn by FollowMeProvider. The base list fragment takes its list, refresh layout and content
 * view from one lazily inflated binding. setupViews wires the loading controller so that
 * pull-to-refresh runs loadFollowMe for page 1 and load-more runs loadFollowMeMore for the next
 * page, each in a coroutine started in the fragment's lifecycleScope.
 */
package com.mileno.book.common.usercenter

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.list.BaseListFragment
import app.user.UserFollowMeData
import app.util.dp2px
import viewbinding.ext.ViewBindingLazy
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.ui.binding.RefreshListBinding6
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.usercenter.provider.FollowMeProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_follow_me")
class FragmentFollowMe : BaseListFragment() {
    /**
     * Inflated on first use with the fragment's layoutInflater; recyclerView, refreshLayout and
     * the content view all read this same binding.
     */
    private val viewBindingLazy: Lazy<RefreshListBinding6> =
        ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

    /**
     * Builds a new decoration each time it is read: 15dp of transparent space between rows of the
     * vertical list.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        return ItemSpacingDecoration.Builder(activity).let {
            it.setSpacing(15f.dp2px())
            it.setColorRes(R.color.trasparent)
            it.setOrientation(RecyclerView.VERTICAL)
            ItemSpacingDecoration(it)
        }
    }

    val viewBinding: RefreshListBinding6
        get() = viewBindingLazy.value

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Each UserFollowMeData item in the adapter is bound by FollowMeProvider, which is given
        // this fragment.
        adapter.register(UserFollowMeData::class.java, FollowMeProvider(this))
    }

    override fun setupViews() {
        val loadingController = getLoadingController()
        loadingController.setOnRefresh {
            // Launched in lifecycleScope, so the request is cancelled when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch {
                loadFollowMe(loadingController)
            }
        }
        loadingController.enableLoadMore {
            lifecycleScope.launch {
                loadFollowMeMore(loadingController, this@FragmentFollowMe)
            }
        }
    }

    override fun createContentView(context: Context): View? {
        return viewBinding.root
    }

    fun isRefreshEnabled(): Boolean {
        return true
    }

    // Its own JVM name: BaseFragment2's layoutId (the title's id there) has the plain getter's.
    @JvmName("listLayoutId")
    fun getLayoutId(): Int {
        return R.layout.fragment_follow_me_list
    }

    fun isLoadMoreEnabled(): Boolean {
        return true
    }
}
