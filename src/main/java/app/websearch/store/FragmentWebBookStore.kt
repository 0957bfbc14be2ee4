/*
 * Shows the user's saved web books as a three-column grid, paging 30 at a time from the local
 * LitePal database, and supports a multi-select mode for batch download or removal. The base list
 * fragment drives paging through getData, while event-bus observers and the removal job reload the
 * list after books change. selectedBooks is shared with WebBookBinder and LaunchRemoveBookJob, so
 * all three see the same selection. Entering selection mode disables refresh and load-more;
 * exitSelectionMode restores them but leaves the selection itself in place.
 */
package app.websearch.store

import adsdk.util.AdUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.paged.BaseListFragment as BookFindSearchFragment
import app.cache3.CacheWebBookStore as WebBookCacheStore
import app.util2.setDebouncedClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.websearch.bean.ServerWebBookBean
import com.mileno.book.common.websearch.bean.WebBookBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.binding.FragmentWebBookStoreBinding
import app.ui.binding.ImageTextItemBinding2
import app.event.RefreshEvent
import events.RemoveBookEvent
import kotlinx.coroutines.launch
import logging.LogManager
import app.ui.ToastUtils2
import mapper.toWebBook as toWebBookBean
import org.litepal.LitePal
import result.CommonResult as PageResult
import adapter.MultiTypeAdapter as TypedListAdapter
import search.ui.WebBookBinder
import app.usercenter.UserCenter
import viewbinding.ext.viewBinding
import webdownload.WebDownloadHelper
import app.widget.DialogHelper

class FragmentWebBookStore : BookFindSearchFragment<WebBookBean>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val binding by viewBinding<FragmentWebBookStoreBinding>()

    // 多选模式状态
    private var inSelectionMode = false
    /**
     * Keyed by each book's key(), so selecting a book twice keeps a single entry; the linked map
     * keeps selection order for the batch download list.
     */
    val selectedBooks = linkedMapOf<String, WebBookBean>()
    /**
     * The binder gets this same map instance, so checks it toggles show up here and in the
     * select-all logic.
     */
    private val adapter: WebBookBinder by lazy {
        WebBookBinder(this, selectedBooks)
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initEvents() {
        super.initEvents()
        LiveEventBus.get(RefreshEvent::class.java).observe(this) {
            refreshData()
        }
        LiveEventBus.get(RemoveBookEvent::class.java).observe(this) { event ->
            LaunchRemoveBookJob(this, event).invoke()
        }
        binding.tvManage.setOnClickListener {
            if (inSelectionMode) {
                exitSelectionMode()
            } else {
                // 进入多选模式
                inSelectionMode = true
                binding.tvManage.setText(getString(2131755354))
                binding.tvSelectAll.visibility = View.VISIBLE
                binding.llBottomMenu.visibility = View.VISIBLE
                getAdapter().selectMode = true
                // Refresh and paging are turned off while selecting, so the list cannot change
                // under the current selection.
                val layout = getRefreshLayout()
                layout.setEnableRefresh(false)
                layout.setEnableLoadMore(false)
                listAdapter.notifyDataSetChanged()
            }
        }
        binding.tvSelectAll.setOnClickListener {
            val books = getAdapter().getData()
            // Toggles between all and none: with 5 books loaded and 5 selected it clears, while
            // with 3 of 5 selected it adds the missing 2. An empty or null list also just clears.
            if (books.isNullOrEmpty() || selectedBooks.size == books.size) {
                selectedBooks.clear()
            } else {
                books.forEach {
                    selectedBooks[it.key()] = it
                }
            }
            listAdapter.notifyDataSetChanged()
        }
        binding.llDownload.setDebouncedClickListener {
            if (selectedBooks.isEmpty()) {
                ToastUtils2.show(AdUtils.translateText("请选择书籍"))
            } else {
                // exitSelectionMode only resets the UI, so the selection read on the next line is
                // still intact.
                exitSelectionMode()
                val books = selectedBooks.values.toList()
                WebDownloadHelper(this).showBatchDownloadDialog(books)
            }
        }
        binding.llRemove.setDebouncedClickListener {
            if (selectedBooks.isEmpty()) {
                ToastUtils2.show(AdUtils.translateText("请选择书籍"))
            } else {
                exitSelectionMode()
                DialogHelper.showConfirmDialogFragment(this, message = "确定要移除书架吗？") {
                    // Deletion runs only after the user confirms, in a coroutine bound to this
                    // fragment's lifecycle; the selection is cleared only after every key has been
                    // removed.
                    lifecycleScope.launch {
                        setSelectable(false)
                        selectedBooks.forEach { (k, _) ->
                            WebBookCacheStore.removeBookInStore(k)
                        }
                        selectedBooks.clear()
                        refreshData()
                        updateEmptyView()
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Drops any selection left from an earlier load, so stale keys are not acted on.
        selectedBooks.clear()
    }

    override suspend fun getData(page: Int): PageResult<List<WebBookBean>> {
        // Pages are 1-based here, so the server sync runs only when the first page loads, for
        // example on refresh.
        if (page == INITIAL_INDEX + 1) {
            WebBookCacheStore.syncServerBooks()
        }
        val list = ArrayList<WebBookBean>()
        val count = 30
        // For example, page 3 skips (3 - 1) * 30 = 60 rows.
        val offset = (page - 1) * count
        try {
            // Logged-in users see server-synced records ordered by lastUpdateTime and mapped to
            // WebBookBean; everyone else sees local WebBookBean rows ordered by updateTime.
            val books = if (UserCenter.isLoggedIn()) {
                LitePal.limit(count).offset(offset).order("lastUpdateTime desc")
                    .find(ServerWebBookBean::class.java)
                    .map { it.toWebBookBean() }
            } else {
                LitePal.limit(count).offset(offset).order("updateTime desc")
                    .find(WebBookBean::class.java)
            }
            list.addAll(books)
            LogManager.getLogger().log("获取书架书籍：" + list.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return PageResult(200, null, list)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 3)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.swipeRefresh
    }

    override fun setupAdapter(adapter: TypedListAdapter<WebBookBean>) {
        adapter.register(getAdapter(), ImageTextItemBinding2::class, WebBookBean::class)
    }


    /**
     * Safe to call repeatedly, since it does nothing outside selection mode; onResume and both
     * batch actions depend on this.
     */
    fun exitSelectionMode() {
        if (inSelectionMode) {
            inSelectionMode = false
            binding.tvManage.setText(getString(2131755701))
            binding.tvSelectAll.visibility = View.GONE
            binding.llBottomMenu.visibility = View.GONE
            // 退出多选模式
            getAdapter().selectMode = false
            val layout = getRefreshLayout()
            layout.setEnableRefresh(true)
            layout.setEnableLoadMore(true)
            listAdapter.notifyDataSetChanged()
        }
    }

    fun getAdapter(): WebBookBinder {
        return adapter
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen always leaves selection mode, while keeping whatever books were
        // selected.
        exitSelectionMode()
    }

}
