/*
 * Shows the current user's invited users inside the shared list-fragment machinery. The base class
 * reads the RecyclerView and refresh layout through the overridden getters. The refresh handler
 * set in setupViews loads invite data from UserApi.myInviteUser in a lifecycle-bound coroutine,
 * replaces the adapter's items with InviteUserData rows drawn by InviterProvider, and then reports
 * the load as finished. An empty result switches to the empty view, whose button routes to the
 * invite page.
 */
package invite

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.invite.provider.InviterProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding6
import router.Router
import core.AppContext as AppContextHolder
import invite2.InviteUserData
import loadstate.EmptyCallback
import callback.OkButtonCallback
import util.DensityUtils as DensityUtil
import decoration.SpacingDecoration as ItemSpacingDecoration
import adapter.MultiTypeAdapter
import viewbinding.ext.viewBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_my_inviter")
class FragmentMyInviter : BaseListFragment() {
    /**
     * Lazily bound; the root, rvItems and swipeRefresh all come from this one binding instance.
     */
    private val viewBinding: RefreshListBinding6 by viewBinding()

    fun isRefreshEnabled(): Boolean {
        return true
    }

    fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun createContentView(context: Context?): View {
        return viewBinding.root
    }

    /**
     * 设置空视图的显示
     */
    override fun configureLoadSir(builder: LoadSir.Builder?) {
        // EmptyCallback has to be registered here before showEmptyView can switch to it; with a
        // null builder nothing is registered.
        builder?.addCallback(EmptyCallback())
    }

    /**
     * 设置空视图的显示
     */
    override fun showEmptyView() {
        // With no loadService nothing is shown. The empty state's button uses the weakly held
        // application context to open the route that FragmentYaoQing declares.
        loadService?.let { service ->
            service.setCallBack(
                EmptyCallback::class.java,
                OkButtonCallback {
                    Router.RouteBuilder().apply {
                        contextRef = WeakReference(AppContextHolder.application)
                        path("/app/fragment_yaoqing")
                        navigate()
                    }
                }
            )
            service.showCallback(EmptyCallback::class.java)
        }
    }

    /**
     * Because this is a getter, each read builds a new decoration with 15dp vertical gaps painted
     * in colorBackground.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val itemDecorationBuilder = ItemSpacingDecoration.Builder(activity)
        itemDecorationBuilder.spacing(DensityUtil.dp2px(15f))
        itemDecorationBuilder.color(R.color.colorBackground)
        itemDecorationBuilder.orientation(LinearLayout.VERTICAL)
        return ItemSpacingDecoration(itemDecorationBuilder)
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(InviteUserData::class.java, InviterProvider())
    }

    fun getLayoutRes(): Int {
        return R.layout.list_panel
    }

    override fun setupViews() {
        loadingController.setOnRefresh {
            lifecycleScope.launch {
                showLoading()
                // The block given to tryAwait calls showError; a null response then skips the
                // rest, so the error state stays in place.
                val response = tryAwait(UserApi.myInviteUser()) {
                    showError()
                }
                // A null or empty inviteUserList falls through to the ?: branch and shows the
                // empty view.
                response?.let { user ->
                    user.inviteUserList?.takeIf { it.isNotEmpty() }?.let { list ->
                        listAdapter.run {
                            // Clearing first makes each refresh replace the rows instead of
                            // appending to them; notifyDataSetChanged then redraws every row.
                            items.clear()
                            items.addAll(list.toObjectList())
                            notifyDataSetChanged()
                        }
                        showContent()
                        // The loading controller is told the load has finished only on this path.
                        loadingController.onLoadFinished(0)
                    } ?: run {
                        showEmptyView()
                    }
                }
            }
        }
    }
}
