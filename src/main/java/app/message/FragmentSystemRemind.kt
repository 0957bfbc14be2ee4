/*
 * Shows paged reminders in a pull-to-refresh list and registers the class under an ARouter path.
 * Refresh resets pageIndex, fetches with tryAwait and replaces the adapter items, and load-more
 * calls nextPage and appends. Failures are handled in the tryAwait callbacks: showError for
 * refresh and showLoadError for load-more.
 */
package app.message

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.base.BaseRecyclerFragment
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.notice.provider.SystemRemindProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.binding.VoteListBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy
import kotlinx.coroutines.launch
import app.message.model.SystemRemind
import app.message.model.SystemRemindWrapper
import app.http.cache.tryAwait
import app.ui.util.toAnyList
import util.resolveString

/**
 * 提醒
 */
@Route(path = "/app/fragment_system_remind")
class FragmentSystemRemind : BaseRecyclerFragment() {

    private val binding by ViewModelLazy(VoteListBinding::class, { layoutInflater })

    override fun getRecyclerView(): SwipeRecyclerView = binding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = binding.swipeRefresh

    override fun setupViews() {
        val controller = refreshController
        controller.startRefresh {
            lifecycleScope.launch {
                showLoading()
                controller.pageIndex = 1
                // tryAwait runs the lambda on failure. The type check on the next line ends the
                // coroutine when the result is not a SystemRemindWrapper, and it also smart-casts
                // data so remindList can be read.
                val data = UserApi.getSystemRemind(controller.page).tryAwait { showError() }
                if (data !is SystemRemindWrapper) return@launch
                if (data.remindList.isNotEmpty()) {
                    adapter.items.clear()
                    // toAnyList fits the reminders to the adapter's Any item list, and the items
                    // are cleared first so refresh replaces the list instead of appending to it.
                    adapter.items.addAll(data.remindList.toAnyList())
                    adapter.notifyDataSetChanged()
                    controller.onDataLoaded(data.remindList.size)
                    showContent()
                } else {
                    showEmpty(null)
                }
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                controller.nextPage()
                val data = UserApi.getSystemRemind(controller.page).tryAwait { controller.showLoadError() }
                // A null result skips both appendAll and finishLoadMore, so the showLoadError
                // callback is the only feedback on failure.
                if (data != null) {
                    adapter.appendAll(data.remindList.toAnyList())
                    controller.finishLoadMore(data.remindList.size)
                }
            }
        }
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(SystemRemind::class.java, SystemRemindProvider())
    }

    override fun getRootView(): View = binding.root


    override fun initViews() {
        super.initViews()
        titleLayout?.setTitleText(resolveString("提醒"))
    }

}
