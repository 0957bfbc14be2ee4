/*
 * A paged list fragment for managing the book store. It registers item adapters and serves each
 * page from BookShelfViewModel.loadData. Clicks and LiveEventBus events are passed to small action
 * and job classes in this package. Each of those ends by clearing viewModel.itemMap and calling
 * loadingController.refresh(false). The event jobs first call ServerBookStoreManager and show
 * loading around that call. The viewModel and binding are created lazily and are reached by those
 * helper classes through this fragment.
 */
package bookstore.manage

import com.mileno.book.R
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentBookStoreManagerBinding
import app.binding.ItemBookBinding
import app.bookstore.data.BookItem
import app.events.BookTagAddEvent
import app.events.BookTagRemoveEvent
import app.events.BookTagSelectEvent
import app.events.BookTagUpdateEvent
import app.usercenter.UserCenter
import app.shelf.BookListDelegate
import app.shelf.DownloadedBookAdapter
import app.shelf.ShelfAdapter
import bookshelf.BookShelfViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.list.paged.BaseListFragment
import kotlinx.coroutines.launch
import result.CommonResult
import to.ItemDelegate
import to.ItemMapper
import to.MultiTypeAdapter
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class FragmentBookStoreManager : BaseListFragment<Any>() {
    val viewBinding by ViewModelLazy2(FragmentBookStoreManagerBinding::class) { layoutInflater }
    /**
     * Public because the action and job classes read itemMap through this property.
     */
    val viewModel by viewModels<BookShelfViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookItem::class, object : ItemMapper {
            // Both delegates are built once for each mapper and shared by every BookItem row; the
            // BookListDelegate callback reloads with refresh(false).
            private val delegateManage = BookListDelegate(this@FragmentBookStoreManager, viewModel, { refresh(false) })
            private val delegateDownloaded = DownloadedBookAdapter(this@FragmentBookStoreManager, viewModel)

            // A BookItem whose isShelfBook() is true gets the manage delegate; any other BookItem
            // gets DownloadedBookAdapter.
            override fun map(item: Any): ItemDelegate = if ((item as BookItem).isShelfBook()) delegateManage else delegateDownloaded
        })
        // ShelfItem rows are bound through ItemBookBinding; ShelfAdapter also gets a
        // refresh(false) callback.
        adapter.register(ShelfAdapter(this@FragmentBookStoreManager, viewModel, { refresh(false) }),
            ItemBookBinding::class, ShelfAdapter.ShelfItem::class)
    }

    /**
     * page is not passed on, so each page request returns the whole list from loadData, wrapped
     * with code 200 and a null message.
     */
    override suspend fun getData(page: Int): CommonResult<List<Any>> {
        val list = viewModel.loadData()
        return CommonResult(200, null, list)
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on resume only while the server manager's dataChanged flag is set;
        // otherwise the current items stay.
        if (ServerBookStoreManager.dataChanged) {
            refresh(false)
        }
    }

    override val layoutId: Int
        get() = 2131099733

    override val recyclerView: RecyclerView
        get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout
        get() = viewBinding.swipeRefresh

    override fun getRootView(): View = viewBinding.root

    override fun initViews() {
        super.initViews()

        // The llYiDong row, together with its click action, stays visible only when isYiDongUser()
        // is true.
        if (!UserCenter.isYiDongUser()) {
            viewBinding.llYiDong.visibility = View.GONE
        }

        val layout = titleLayout
        // titleLayout can be null, and then no title button is added.
        if (layout != null) {
            layout.b(getString(R.string.xb_quanxuan)).setOnClickListener {
                // getAllBooks runs in lifecycleScope, so it is cancelled when the fragment's
                // lifecycle ends.
                lifecycleScope.launch {
                    viewModel.getAllBooks()
                }
            }
        }

        // Unlike the other two buttons, tvEdit clears and reloads without a toast.
        viewBinding.tvEdit.setOnClickListener {
            ReloadClearAction(this).invoke()
        }
        viewBinding.llYiDong.setOnClickListener {
            ClearAllBooksAction(this).invoke()
        }

        viewBinding.btnDelete.setOnClickListener {
            ClearBooksAction(this).invoke()
        }

        LiveEventBus.get(BookTagUpdateEvent::class.java).observe(this) {
            // The title is rebuilt from selectedCount on each update event, for example, filling
            // the format with 3 when three books are selected.
            viewBinding.tvTitle.text = String.format(getString(R.string.f_shuyou_bookseclect), viewModel.selectedCount)
        }

        // Each observer is tied to this fragment's lifecycle and stops delivering once it is
        // destroyed.
        LiveEventBus.get(BookTagSelectEvent::class.java).observe(this, this::addBook2ShelfEvent)

        LiveEventBus.get(BookTagRemoveEvent::class.java).observe(this, this::delBook2ShelfEvent)

        LiveEventBus.get(BookTagAddEvent::class.java).observe(this, this::queryShelfBook)
    }

    /**
     * Each event starts its own coroutine, so events arriving close together can run their server
     * calls at the same time.
     */
    private fun addBook2ShelfEvent(event: BookTagSelectEvent) = lifecycleScope.launch {
        SyncOnEventJob(this@FragmentBookStoreManager, event).execute()
    }

    private fun delBook2ShelfEvent(event: BookTagRemoveEvent) = lifecycleScope.launch {
        DeleteOnEventJob(this@FragmentBookStoreManager, event).execute()
    }

    /**
     * Returns Unit, not a Job: LaunchEventJob launches its coroutine itself.
     */
    private fun queryShelfBook(event: BookTagAddEvent) = LaunchEventJob(this@FragmentBookStoreManager, event)()
}
