/*
 * Shows a pull-to-refresh, load-more list of UserFollowData rows in a CoinRecordBinding layout,
 * and passes its list and refresh views to BaseRecyclerFragment through the overrides. setupViews
 * registers two listeners on refreshHelper: pulling down runs FollowerRefreshCoroutine, and
 * pulling up runs FollowerLoadCoroutine. Each runs in lifecycleScope, so it is cancelled when the
 * fragment's lifecycle ends. The adapter draws the rows once configAdapter has mapped
 * UserFollowData to MyFollowerProvider.
 */
package app.friend

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseRecyclerFragment
import app.binding.CoinRecordBinding
import app.social.model.UserFollowData
import adapter.MultiTypeAdapter
import util.DensityUtils
import com.kingja.loadsir.callback.Callback
import com.mileno.book.R
import com.mileno.book.common.friend.provider.MyFollowerProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import loadstate.EmptyCallback
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class MyFansFragment2 : BaseRecyclerFragment() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    val viewBinding: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh

    override fun getEmptyCallback(): Callback {
        return EmptyCallback(message = getString(R.string.xb_haimeiyouguanzhudajia))
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // Each UserFollowData item is drawn by a MyFollowerProvider that holds this fragment.
        adapter.register(UserFollowData::class.java, MyFollowerProvider(this))
    }

    override fun setupViews() {

        // 初始化 RefreshHelper （下拉刷新）
        refreshHelper.startRefresh {
            lifecycleScope.launch {
                FollowerRefreshCoroutine(this@MyFansFragment2, refreshHelper).run()
            }
        }

        // 上拉加载
        refreshHelper.enableLoadMore {
            lifecycleScope.launch {
                FollowerLoadCoroutine.invoke(refreshHelper, this@MyFansFragment2)
            }
        }
    }

    override fun getRootView(): View {
        return viewBinding.root
    }

    override fun setupViews2() {
        super.setupViews2()
        // A 16dp top padding with clipToPadding off leaves a gap above the first row, and rows
        // still scroll through that gap.
        viewBinding.rvItems.setPadding(0, DensityUtils.dp(16f), 0, 0);
        viewBinding.rvItems.setClipToPadding(false);
    }

}
