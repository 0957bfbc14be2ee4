/*
 * Shows the user's friends as a list with pull-to-refresh and load-more. The list is an optional
 * header of pending applications followed by friend rows. Refresh runs FriendListLoader, which
 * reloads page one and replaces the adapter items. Load-more runs FriendListRefresher, which
 * fetches the next page and appends it. Both also keep the friends list in step with the adapter,
 * so FriendProvider, which holds the same list instance, sees the current friends. A toolbar
 * button opens the friend search route.
 */
package app.friend

import com.mileno.book.R
import android.graphics.drawable.GradientDrawable
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.friend.provider.FriendHeaderProvider
import com.mileno.book.common.friend.provider.FriendProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import app.binding.CoinRecordBinding
import app.friend2.FriendApplyList
import app.friend2.FriendData
import bookstore.groupdetail.BookshelfObserver
import router.RouteBuilder
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import refreshlist.BaseRefreshListFragment
import text.localized
import app.ui.widget.addTextAction
import app.ui.widget.toolbarHolder

class FriendFragment : BaseRefreshListFragment() {

    companion object {
        const val BASE_TYPE = 0
    }

    /**
     * The binding is created lazily from layoutInflater, and recyclerView, refreshLayout and the
     * content view all come from this one binding.
     */
    val viewBinding: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })
    /**
     * This list is shared with FriendProvider: the loader clears and refills it, and the refresher
     * appends to it. It holds only FriendData rows and never the applications header.
     */
    val friends = ArrayList<FriendData>()

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun createContentView(context: Context) = viewBinding.root

    override fun isCategoryPage() = true

    override fun hasCategoryDivider() = true

    override fun getPageTitle() = "我的好友".localized()

    override fun onViewCreated() {
        super.onViewCreated()
        // onBind styles the button: 28 scaled units high, placed right and vertically centred with
        // a 15-unit right margin, and outlined in the primary color with a 1-unit stroke and a
        // 15-unit corner radius.
        toolbarHolder?.addTextAction(
            text = "加好友",
            onBind = { btnAdd ->
                val primaryColor = ContextCompat.getColor(requireContext(), R.color.vermillion_primary)
                btnAdd.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    uiScale2(28)
                ).apply {
                    gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    rightMargin = uiScale2(15)
                }
                btnAdd.setPadding(uiScale2(10), 0, uiScale2(10), 0)
                btnAdd.gravity = Gravity.CENTER
                btnAdd.setTextColor(primaryColor)
                btnAdd.compoundDrawablePadding = uiScale2(4)
                btnAdd.background = GradientDrawable().apply {
                    setStroke(uiScale2(1), primaryColor)
                    cornerRadius = uiScale2(15).toFloat()
                }
            }) {
            val routeBuilder = RouteBuilder.build("/app/friend_search")
            routeBuilder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
            routeBuilder.navigate()
        }
        viewBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_964))
        viewBinding.rvItems.setPadding(0, uiScale2(15), 0, uiScale2(15))
        // With clipToPadding off, the 15-unit top and bottom padding scrolls with the rows instead
        // of clipping them.
        viewBinding.rvItems.clipToPadding = false
        // This observer is bound to the fragment's lifecycle, and it passes events posted under
        // ON_FRIEND_APPLY_HANDLE to BookshelfObserver.
        LiveEventBus.get<Any>("ON_FRIEND_APPLY_HANDLE").observe(this, BookshelfObserver(this, 2))
    }

    /**
     * Both callbacks receive the same controller and start coroutines in the fragment's
     * lifecycleScope; refresh starts again from page one, and load-more appends the next page.
     */
    override fun initListeners() = with(controller) {
        startRefresh {
            lifecycleScope.launch {
                FriendListLoader(this@FriendFragment, this@with).load()
            }
        }
        enableLoadMore {
            lifecycleScope.launch {
                FriendListRefresher(this@with, this@FriendFragment).refresh()
            }
        }
    }


    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // The adapter picks a provider by item class, covering the two types FriendListLoader puts
        // in: the FriendApplyList header and FriendData rows.
        adapter.register(FriendApplyList::class.java, FriendHeaderProvider(this))
        adapter.register(FriendData::class.java, FriendProvider(this, friends))
    }

}
