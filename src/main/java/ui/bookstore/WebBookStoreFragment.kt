/*
 * Lists bookstore books in a paged three-column grid read from the local LitePal database, calling
 * CacheWebBookStore.syncServerBooks before the first page. Logged-in users get ServerWebBookBean
 * rows converted to WebBookBean, and others get WebBookBean rows. selectedBooks is shared with the
 * adapter and with the clear and event extensions. Select mode is left on every resume.
 */
package ui.bookstore

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BookItemBinding2
import app.binding.FragmentWebBookStoreBinding
import app.bookfind.circle.MultiCaseObserver
import app.bookfind.circle.UserInfoObserver
import app.cache3.CacheWebBookStore
import app.events.BookTagAddEvent
import app.events.SyncCompleteEvent
import app.listener2.ClickHandler
import app.listener2.DispatchClickListener
import app.logging3.AppLogger
import booksearch.BookSearchAdapter
import com.frame.reader.listen.dialog.ActionClickListener
import com.frame.reader.listen.dialog.SwitchClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.websearch.bean.ServerWebBookBean
import com.mileno.book.common.websearch.bean.WebBookBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import viewbinding.ext.ViewBindingLazy as ViewBindingDelegate
import app.list.paged.BaseListFragment
import listadapter.BaseBookAdapter
import mapper.ResultCallbacks
import org.litepal.LitePal
import result.CommonResult
import app.usercenter.UserCenter

class WebBookStoreFragment : BaseListFragment<WebBookBean>() {
    companion object {
        const val INITIAL_PAGE = 0
    }


    private val binding: FragmentWebBookStoreBinding by ViewBindingDelegate(
        FragmentWebBookStoreBinding::class,
        { layoutInflater }
    )
    val viewBinding: FragmentWebBookStoreBinding get() = binding
    /**
     * An insertion-ordered map of selected books. The same instance is passed to the adapter, so
     * the adapter and this fragment share one map.
     */
    val selectedBooks =
        LinkedHashMap<String, WebBookBean>()
    private val adapterLazy by lazy { BookSearchAdapter(this, selectedBooks) }
    var selectMode = false

    /**
     * Pages start at 1. Page 1 also triggers the store sync, and page 3 reads thirty rows starting
     * at offset 60.
     */
    override suspend fun getData(page: Int): CommonResult<List<WebBookBean>> {
        if (page == 1) {
            CacheWebBookStore.syncServerBooks()
        }

        val pageSize = 30
        val offset = (page - 1) * pageSize

        val webBookBeans = ArrayList<WebBookBean>()
        // Any exception is printed and swallowed, so a query failure yields an empty page with
        // code 200 instead of an error result.
        try {
            (if (UserCenter.isLoggedIn()) {
                // Logged-in reads order by lastUpdateTime and guest reads by updateTime, both
                // newest first.
                val result = LitePal.limit(pageSize)
                    .offset(offset)
                    .order("lastUpdateTime desc")
                    .find(ServerWebBookBean::class.java)

                result.map { serverBook -> ResultCallbacks.toWebBook(serverBook) }
            } else {
                LitePal.limit(pageSize).offset(offset).order("updateTime desc").find(WebBookBean::class.java)
            }).let(webBookBeans::addAll)

            AppLogger.webBookLog.info("" + webBookBeans.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CommonResult(200, null, webBookBeans)
    }

    override fun resetData() {
        super.resetData()
        // Clearing here keeps selection keys from a previous load from surviving a reset.
        selectedBooks.clear()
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

    override fun initAdapter(adapter: BaseBookAdapter<WebBookBean>) {
        adapter.bindItems(getAdapter(), BookItemBinding2::class, WebBookBean::class)
    }

    override fun onResume() {
        super.onResume()
        // Every resume takes the screen out of select mode, but selectedBooks itself is not
        // cleared there.
        exitSelectMode()
    }

    fun exitSelectMode() {
        // Does nothing outside select mode. Otherwise it restores the edit label, hides the
        // select-all view and bottom menu, and turns refresh and load-more back on.
        if (selectMode) {
            selectMode = false
            binding.tvEdit.text = getString(2131821325)
            binding.tvSelectAll.visibility = View.GONE
            binding.llBottomMenu.visibility = View.GONE
            getAdapter().selectMode = false
            getRefreshLayout().apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
            }
            // A full redraw makes every item re-render with select mode off.
            listAdapter.notifyDataSetChanged()
        }
    }


    override fun getRootView(): View {
        return binding.root
    }

    fun getAdapter(): BookSearchAdapter {
        return adapterLazy
    }

    override fun initEvent() {
        super.initEvent()
        // Both observers are bound to this fragment as lifecycle owner, so events are delivered
        // only while it is active.
        LiveEventBus.get(SyncCompleteEvent::class.java).observe(
            this,
            UserInfoObserver(this, 4)
        )

        LiveEventBus.get(BookTagAddEvent::class.java).observe(
            this,
            MultiCaseObserver(this, 2)
        )

        binding.tvEdit.setOnClickListener(
            DispatchClickListener(
                this,
                17
            )
        )
        binding.tvSelectAll.setOnClickListener(
            SwitchClickListener(
                this,
                21
            )
        )
        binding.tvDelete.setOnClickListener(
            ActionClickListener(
                this,
                17
            )
        )
        binding.tvMove.setOnClickListener(
            ClickHandler(
                this,
                22
            )
        )
    }

}
