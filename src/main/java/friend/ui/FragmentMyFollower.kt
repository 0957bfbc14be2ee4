/*
 * Shows the current user's follow list as a paged, refreshable list on top of BaseListFragment.
 * The view binding supplies the recycler view and refresh layout, and MyFollowerProvider draws the
 * UserFollowData rows. Refresh is handed to refreshFollowers. Load-more fetches the next page of
 * the attention list on the IO dispatcher and appends its userList to the adapter. Both handlers
 * run in the fragment's lifecycleScope, so a pending request is cancelled when the fragment's
 * lifecycle ends.
 */
package friend.ui

import adapter.MultiTypeAdapter
import android.util.Log
import android.view.View
import apicall.ApiResults
import app.ui.binding.RefreshListBinding6
import app.user.UserFollowData
import app.usercenter.UserCenter
import androidx.lifecycle.lifecycleScope
import app.list.BaseListFragment
import loadstate.EmptyCallback
import com.kingja.loadsir.callback.Callback
import com.mileno.book.R
import com.mileno.book.common.friend.provider.MyFollowerProvider
import me.wcy.common.net.ApiException
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.DensityUtils as DensityUtil
import viewbinding.ext.viewBinding

class FragmentMyFollower : BaseListFragment() {
    val viewBinding : RefreshListBinding6 by viewBinding()

    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }
    override fun onViewInit() {
        super.onViewInit()
        // Adds 16dp of top padding, converted to pixels. With clipToPadding turned off, rows
        // scroll through this gap instead of being cut off at its edge.
        viewBinding.rvItems.setPadding(0, DensityUtil.dpToPx(16f), 0, 0)
        viewBinding.rvItems.clipToPadding = false
    }
    override fun createEmptyCallback(): Callback? {
        return EmptyCallback(message = getString(R.string.xb_haimeiyouguanzhudajia))
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only items of this class get a provider, and MyFollowerProvider receives this fragment.
        adapter.register(UserFollowData::class.java, MyFollowerProvider(this))
    }

    override fun initListener() {
        val controller = getRefreshController()
        controller.setOnRefresh {
            lifecycleScope.launch {
                refreshFollowers(this@FragmentMyFollower, controller)
            }
        }

        controller.enableLoadMore {
            lifecycleScope.launch {
                // Advances the page before the IO block reads currentPage, so each load-more
                // requests the page after the one last asked for.
                controller.nextPage()
                val result = withContext(Dispatchers.IO) {
                    val response = try {
                        val page = controller.currentPage
                        FriendService.instance.fetchAttentionList(page)
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        // A thrown error becomes a result value, so the code below checks failures
                        // and server responses the same way.
                        return@withContext ApiException.from(e).toResult()
                    }
                    // 401 means the stored login is no longer valid
                    if (response.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)
                    }
                    response
                }
                val page2 = DEFAULT_TYPE

                if(result.hasData()) {
                    val data = result.data?.userList
                    adapter.appendAll(data)
                    // Reports how many rows were appended, or null when the response has no
                    // userList.
                    controller.onLoadFinished(data?.size)
                } else {
                    controller.loadFailed()
                }
            }
        }
    }

    override fun getContentView(): View {
        return viewBinding.root
    }
}
