/*
 * Shows a pull-to-refresh list of comments that mention the user, built on
 * BaseRefreshListFragment. The overridden members supply the views from one binding, the spacing
 * decoration and the adapter's item type, and initListeners hands refresh to commentAtMeRefresh
 * and load-more to commentAtMeLoadCoroutine.
 */
package com.mileno.book.common.usercenter

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.usercenter.provider.UserCommentProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.binding.CoinRecordBinding
import decoration.SpacingDecoration
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import app.social.model.UserCommentDataWrapper
import util.DensityUtils

@Route(path = "/app/fragment_ping_lun_at_me")
class FragmentCommentAtMe : BaseRefreshListFragment() {

    /**
     * recyclerView, refreshLayout and createContentView all read their views from this binding.
     */
    val viewBinding: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    /**
     * This is a getter, so each read builds a new SpacingDecoration with 15dp spacing and
     * orientation 1.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = SpacingDecoration.Builder(this.activity)
        builder.space(DensityUtils.dp(15.0f))
        builder.color(2131099720)
        builder.orientation(1)
        return SpacingDecoration(builder)
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun getTitleBarStyle(): Int {
        return 2131821368
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Only UserCommentDataWrapper.UserCommentData is registered, so this list renders only that item
        // type.
        adapter.register(UserCommentDataWrapper.UserCommentData::class.java, UserCommentProvider(this))
    }

    override fun initListeners() {
        val refreshManager = this.controller
        // Each refresh or load-more launches a new coroutine in lifecycleScope, so a pending
        // request is cancelled when the fragment's lifecycle is destroyed.
        refreshManager.startRefresh { lifecycleScope.launch { commentAtMeRefresh(this@FragmentCommentAtMe, refreshManager) } }
        refreshManager.enableLoadMore { lifecycleScope.launch { commentAtMeLoadCoroutine(refreshManager, this@FragmentCommentAtMe) } }
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }
}
