/*
 * Shows the friend application list in a swipe recycler with a pull-to-refresh layout, both taken
 * from one lazily created CoinRecordBinding that is also the content view. FriendData rows are
 * drawn by FriendApplyProvider. The controller's refresh handler runs FriendApplyLoadCoroutine for
 * the first page and its load-more handler runs FriendApplyRefreshCoroutine for the next one, each
 * launched in lifecycleScope so it is cancelled once the fragment's lifecycle is destroyed.
 */
package app.friend

import com.mileno.book.R
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.friend.provider.FriendApplyProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.binding.CoinRecordBinding
import app.friend2.FriendData
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import refreshlist.BaseRefreshListFragment
import refreshlist.getController
import adapter.MultiTypeAdapter as MultiItemAdapter
import decoration.SpacingDecoration
import util.DensityUtils
import text.localizeText
import kotlinx.coroutines.launch

class FriendApplyFragment : BaseRefreshListFragment() {

    /**
     * The binding is created on first access, so recyclerView, refreshLayout and createContentView
     * all refer to the same view tree.
     */
    val viewBinding: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override fun getPageTitle(): String {
        return localizeText("好友申请")
    }

    /**
     * A getter, so each read builds a new decoration, with a 15 dp margin converted to pixels, a
     * height of 1 and the given color.
     */
    override val itemDecoration: RecyclerView.ItemDecoration get() {
        val builder = SpacingDecoration.Builder(activity)
        builder.setMargin(DensityUtils.dp(15f))
        builder.setColorRes(R.color.common_base_ff181D22)
        builder.setHeight(1)
        return SpacingDecoration(builder)
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun initAdapterData(adapter: MultiItemAdapter<Any>) {
        adapter.register(FriendData::class.java, FriendApplyProvider(this))
    }

    override fun initListeners() {
        getController().apply {
            startRefresh {
                lifecycleScope.launch {
                    FriendApplyLoadCoroutine.invoke(this@FriendApplyFragment, this@apply)
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    FriendApplyRefreshCoroutine.invoke(this@apply, this@FriendApplyFragment)
                }
            }
        }
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true
}
