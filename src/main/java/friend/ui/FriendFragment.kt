/*
 * The friends list screen: the base list fragment drives loading, while this class adds an
 * outlined add-friend button to the host title bar, styles the list and registers two row types.
 * Refresh and load-more are delegated to RefreshFriendsCoroutine and LoadFriendsCoroutine, which
 * receive this fragment and the loading controller. An observer of the ON_FRIEND_APPLY_HANDLE
 * event is bound to this fragment's lifecycle.
 */
package friend.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.R
import com.mileno.book.common.friend.provider.FriendHeaderProvider
import com.mileno.book.common.friend.provider.FriendProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import app.list.BaseListFragment
import app.measurement.dpToPx
import app.ui.binding.RefreshListBinding6
import app.ui.widget.addRightText
import app.ui.widget.getPageHost
import text.localized
import app.friend2.FriendApplyList
import app.friend2.FriendData
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_friend")
class FriendFragment : BaseListFragment() {
    /**
     * 视图绑定委托，用于延迟加载视图
     */
    private val viewBindingDelegate: Lazy<RefreshListBinding6> =
        ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

    val viewBinding: RefreshListBinding6
        get() = viewBindingDelegate.value

    /**
     * Mutable list shared with FriendProvider; being internal, other code in this package can
     * reach it too.
     */
    internal val friendItems = mutableListOf<FriendData>()

    override val isNeedInitLoad: Boolean
        get() = true

    override val isNeedNetCheck: Boolean
        get() = true

    override fun initView() {
        super.initView()
        // With no page host or title bar, the add-friend button is simply not added.
        val action = getPageHost()
        action?.getTitleBar()?.let { titleBar ->
            titleBar.addRightText("加好友", config = {
                val color = ContextCompat.getColor(requireContext(), R.color.color_modern_red)
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(28))
                params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                params.rightMargin = dpToPx(15)
                it.layoutParams = params
                it.setPadding(dpToPx(10), 0, dpToPx(10), 0)
                it.gravity = Gravity.CENTER
                it.setTextColor(color)
                it.compoundDrawablePadding = dpToPx(4)
                val drawable = GradientDrawable()
                drawable.setStroke(dpToPx(1), color)
                drawable.cornerRadius = dpToPx(15).toFloat()
                it.background = drawable
            }, onClick = OpenSearchClick)
        }
        viewBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_modern_background))
        // Vertical padding of 15 dp with clipToPadding off lets rows scroll into the padded area
        // instead of being cut at it.
        viewBinding.rvItems.setPadding(0, dpToPx(15), 0, dpToPx(15))
        viewBinding.rvItems.clipToPadding = false

        // The fragment is the lifecycle owner, so delivery follows its lifecycle, and the observer
        // also receives the fragment itself.
        LiveEventBus.get<Any>("ON_FRIEND_APPLY_HANDLE").observe(this, FriendApplyHandleObserver(this))
    }

    override fun getTitle(): String {
        return "我的好友".localized()
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Header rows bind to FriendApplyList items and friend rows to FriendData; FriendProvider
        // also gets friendItems.
        adapter.register(FriendApplyList::class.java, FriendHeaderProvider(this))
        adapter.register(FriendData::class.java, FriendProvider(this, friendItems))
    }

    override fun setupViews() {
        val b = loadingController
        b.setOnRefresh {
            // Both callbacks launch in lifecycleScope, so an in-flight load is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch { RefreshFriendsCoroutine.refresh(this@FriendFragment, b) }
        }

        b.enableLoadMore {
            lifecycleScope.launch {
                LoadFriendsCoroutine.load(this@FriendFragment, b)
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    companion object {
        @JvmField
        val initialPage: Int = 0
    }

}
