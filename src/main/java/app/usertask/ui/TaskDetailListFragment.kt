/*
 * Shows a paged list of task detail records, with two summary totals in a header above the list.
 * setupViews wires two paths into the base loadingController: refresh resets to page 1, replaces
 * the adapter's contents and rewrites the totals, while load-more advances the page and appends.
 * Both paths launch in lifecycleScope, update views only when the request returns a non-null
 * result, and report the received list size to onLoadFinished. The binding is inflated lazily from
 * layoutInflater, and its root, recycler and refresh layout are exposed to the base class.
 */
package app.usertask.ui

import com.mileno.book.R
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.task.provider.UserTaskDetailProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.list.BaseListFragment
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.ui.binding.TaskDetailListBinding
import viewbinding.ext.ViewBindingLazy
import util.DensityUtils as DensityUtil
import decoration.SpacingDecoration as ItemSpacingDecoration
import adapter.MultiTypeAdapter
import task.TaskDetailData
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_task_detail_list")
class TaskDetailListFragment : BaseListFragment() {

    /**
     * Inflated on first read of viewBinding, so every override that touches viewBinding shares
     * this one instance.
     */
    private val viewBindingDelegate = ViewBindingLazy(TaskDetailListBinding::class, { layoutInflater })

    val viewBinding: TaskDetailListBinding by viewBindingDelegate

    companion object {
        const val defaultFlag = 0
    }

    override val itemDecoration: RecyclerView.ItemDecoration
        get() {
            // Each read of this property builds a new decoration with 15 dp spacing and the
            // divider_line color.
            val builder = ItemSpacingDecoration.Builder(activity)
            builder.setSpacing(DensityUtil.dp(15f))
            builder.setColor(R.color.divider_line)
            builder.setOrientation(1)
            return ItemSpacingDecoration(builder)
        }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun getTitleRes(): Int {
        return R.string.xb_renwujilu
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only TaskDetailData is registered here, so only items of that class have a provider in
        // this adapter.
        adapter.register(TaskDetailData::class.java, UserTaskDetailProvider())
    }

    fun isRefreshEnabled(): Boolean {
        return true
    }

    fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun setupViews() {
        val controller = loadingController
        controller.setOnRefresh {
            // The controller's refresh layout is driven directly here; the lambda given to
            // tryAwait calls finishRefresh to end the refresh indicator.
            dismissLoading()
            controller.smartRefreshLayout.autoRefresh()
            // Reset before the request so refresh always asks for page 1 and load-more continues
            // from there.
            controller.currentPage = 1
            lifecycleScope.launch {
                val result = UserApi.taskDetailList(controller.currentPage).tryAwait {
                    controller.smartRefreshLayout.finishRefresh()
                }
                if (result != null) {
                    val fragment = this@TaskDetailListFragment
                    fragment.viewBinding.totalTicket.text = result.totalTicket
                    fragment.viewBinding.totalDoneCount.text = result.totalDoneCount
                    // replaceAll drops any appended pages; a null list is passed through as null.
                    fragment.listAdapter.replaceAll(result.list?.toObjectList())
                    // Receives the page size, or null when the response has no list.
                    controller.onLoadFinished(result.list?.size)
                }
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                // Advanced before the request so currentPage names the page being fetched; for
                // example, after a refresh it goes from 1 to 2.
                controller.nextPage()
                val result = UserApi.taskDetailList(controller.currentPage).tryAwait {
                    controller.loadFailed()
                }
                if (result != null) {
                    val fragment = this@TaskDetailListFragment
                    // appendAll keeps earlier pages; the header totals are set only on refresh,
                    // never here.
                    fragment.listAdapter.appendAll(result.list?.toObjectList())
                    controller.onLoadFinished(result.list?.size)
                }

            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }


}
