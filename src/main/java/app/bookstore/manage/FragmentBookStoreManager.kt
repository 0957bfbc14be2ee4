/*
 * Shows a list of books and groups for bulk selection, then downloads, moves or deletes them. The
 * fragment keeps a BookStoreManagerViewModel in its own scope, and the selection lives in that
 * view model's itemMap. The refresh handler of loadingController loads rows from the view model
 * into listAdapter. Toolbar clicks read viewModel.titles or visibleItems and open a dialog. Move
 * and delete dialogs get a callback object that clears itemMap and starts a reload. Select-all
 * either selects every row or clears itemMap, and a resume reloads only when
 * ServerBookStoreManager reports a pending sync.
 */
package app.bookstore.manage

import com.mileno.book.R
import android.content.Context
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookstore.manage.provider.BookManagerWallProvider
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.BookStoreManagerBinding
import app.bookgroup.BookMoveGroupDialog
import app.book.dialog.BookDeleteDialog
import app.book.dialog.BookDownloadDialog
import app.bookshelf.BookShelfData
import app.bookstore.data.bookId
import app.bookstore.data.bookInfo
import app.bookmanage.ui.BookManagerAdapter
import app.bookmanage.ui.BookManagerSelection
import app.list.BaseListFragment
import app.ui.ToastUtils2
import com.blankj.utilcode.util.NetworkUtils
import app.observers.DialogTextObserver
import app.bookfind.recommend.ListObserver
import app.bookfind.recommend.ProfileObserver
import app.usercenter.UserCenter
import app.util2.gone
import app.util2.setDebouncedClickListener
import app.util5.ResUtils
import app.event.LoginEvent
import app.event.ReaderEvent
import events.ShelfChangeEvent
import app.event.SyncEvent
import bookstore.manage.viewmodel.BookStoreManagerViewModel
import adapter.MultiTypeAdapter
import viewbinding.ext.ViewBindingLazy
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch

/**
 * ARouter registers this fragment under the path, so it can be opened by that string.
 */
@Route(path = "/app/fragment_book_store_manager")
class FragmentBookStoreManager : BaseListFragment() {

    /**
     * Resolves to this fragment, so the view model below sits in the fragment's own ViewModelStore
     * and lives as long as the fragment, not as long as its activity.
     */
    private val owner by lazy(NONE) {
        this
    }
    /**
     * A Fragment implements HasDefaultViewModelProviderFactory, so the safe casts pick the
     * fragment's default extras and factory, and the fallbacks are not reached.
     */
    private val bookStoreViewModel by createViewModelLazy(
        BookStoreManagerViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: this@FragmentBookStoreManager.defaultViewModelProviderFactory
        }
    )

    /**
     * Public so that ClearAndReloadAction and ShowErrorAndReloadAction can clear itemMap from
     * outside the fragment.
     */
    val viewModel: BookStoreManagerViewModel
        get() = bookStoreViewModel

    /**
     * Inflated from layoutInflater the first time any view is read; createContentView hands its
     * root to the base class.
     */
    val viewBinding by ViewBindingLazy(BookStoreManagerBinding::class, { layoutInflater })

    companion object {
        const val DEFAULT_VALUE = 0
        // Passed to onLoadFinished after every load.
        const val DEFAULT_INDEX = 0
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun onInitViews() {
        super.onInitViews()
        // Signed-out users cannot move items into groups, so only that action is hidden; the
        // others stay visible.
        if (!UserCenter.isLoggedIn()) {
            viewBinding.llGroup.gone()
        }
        ImmersionBar.setTitleBar(activity, viewBinding.titleBar)
        viewBinding.tvTitle.text = ResUtils.getString2(R.string.me_manage_content)
    }

    override fun observeEvents() {
        // Observed with this fragment as lifecycle owner, so delivery stops when it is destroyed. The
        // shrunk Java observers take any event, so each channel is named by its event class's name.
        LiveEventBus.get<Any>(ShelfChangeEvent::class.java.name).observe(this, ProfileObserver(this, 1))
        LiveEventBus.get<Any>(SyncEvent::class.java.name).observe(this, ListObserver(this, 1))
        // Uses the class overload, so the observer is typed to LoginEvent instead of Any.
        LiveEventBus.get<LoginEvent>(LoginEvent::class.java).observe(this, LoginEventObserver(this))
        LiveEventBus.get<Any>(ReaderEvent::class.java.name).observe(this, DialogTextObserver(this, 1))
    }

    override fun initListener() {
        viewBinding.tvEdit.setDebouncedClickListener {
            // The edit button leaves this management page rather than switching a mode.
            closePage()
        }
        viewBinding.llDownload.setDebouncedClickListener {
            BookDownloadDialog(
                fragment = this
            ).apply {
                // Each visible item becomes an (id, name) pair, with a null id or name replaced by
                // an empty string. toSet drops exact duplicates and keeps first-seen order. Two
                // items with id "7" and the same name send one pair, while the same id with
                // different names sends two.
                confirmDownload(bookList = viewModel.visibleItems.map {
                    (it.bookId ?: "") to (it.bookInfo?.name ?: "")
                }.toSet().toList())
            }
        }
        viewBinding.llGroup.setDebouncedClickListener {
            BookMoveGroupDialog(this).apply {
                // After the move, the callback toasts the move-shelf string, clears itemMap and
                // reloads.
                onMoved = ShowErrorAndReloadAction(this@FragmentBookStoreManager)
                showGroups(viewModel.titles)
            }
        }
        viewBinding.llDelete.setDebouncedClickListener {
            when {
                // Deleting is only offered while connected; when offline, a tap only shows the
                // network tip.
                NetworkUtils.isConnected() -> {
                    BookDeleteDialog(
                        fragment = this
                    ).apply {
                        // On success the selection is cleared and the list is reloaded, so deleted
                        // rows leave the screen.
                        showDeleteDialog(viewModel.titles, onSuccess = ClearAndReloadAction(this@FragmentBookStoreManager))
                    }
                }

                else -> {
                    ToastUtils2.show(ResUtils.getString2(R.string.net_work_tip_error))
                }
            }
        }
        viewBinding.tvSelectAll.setDebouncedClickListener {
            val selections = listAdapter.items
            viewModel.apply {
                when {
                    // Select-all acts as a toggle. With 12 of 12 loaded rows in itemMap, it clears
                    // them. With 5 of 12, it puts every row again with true, including the 5
                    // already there.
                    itemMap.size() == loadedCount -> {
                        itemMap.clear()
                    }

                    else -> selections?.forEach {
                        when {
                            // When displayType.isTypeOne() holds, each row is a BookManagerSelection
                            // carrying up to three entries (first, second, third), any of which
                            // may be null; otherwise each row is a single BookShelfData.
                            displayType.isTypeOne() -> {
                                when (it) {
                                    is BookManagerSelection -> {
                                        // Groups go to putGroup and books to putBook; the second
                                        // and third slots below follow the same rule, and empty
                                        // slots are skipped.
                                        when (val b = it.first) {
                                            null -> Unit
                                            else -> {
                                                when {
                                                    b.isGroup() -> {
                                                        putGroup(b, true)
                                                    }

                                                    else -> {
                                                        putBook(b, true)
                                                    }
                                                }
                                            }
                                        }
                                        when(val b = it.second){
                                            null -> Unit
                                            else -> {
                                                when {
                                                    b.isGroup() -> {
                                                        putGroup(b, true)
                                                    }

                                                    else -> {
                                                        putBook(b, true)
                                                    }
                                                }
                                            }
                                        }
                                        when(val b = it.third){
                                            null -> Unit
                                            else -> {
                                                when {
                                                    b.isGroup() -> {
                                                        putGroup(b, true)
                                                    }

                                                    else -> {
                                                        putBook(b, true)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    else -> Unit
                                }
                            }

                            else -> when (it) {
                                is BookShelfData -> {
                                    // In the other display type each row is one BookShelfData,
                                    // handled by the same group-or-book rule; rows of any other
                                    // type are skipped.
                                    when {
                                        it.isGroup() -> {
                                            putGroup(it, true)
                                        }

                                        else -> {
                                            putBook(it, true)
                                        }
                                    }
                                }

                                else -> Unit
                            }
                        }
                    }
                }
            }
            when {
                // RecyclerView throws IllegalStateException for notifyDataSetChanged during a
                // layout pass, so the redraw is skipped then; itemMap has already been updated
                // either way.
                viewBinding.rvItems.isComputingLayout -> {
                }

                else -> {
                    listAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.apply {
            // Plain BookShelfData rows use the list binder and BookManagerSelection rows use the
            // three-slot wall binder, matching the two display types handled in select-all.
            register(BookShelfData::class.java, BookManagerAdapter(this@FragmentBookStoreManager))
            register(BookManagerSelection::class.java, BookManagerWallProvider(this@FragmentBookStoreManager))
        }
    }

    override fun setupViews() {
        loadingController.apply {
            setOnRefresh {
                // Launched in lifecycleScope, so a load still running when the fragment is
                // destroyed is cancelled.
                lifecycleScope.launch {
                    onLoadStart()
                    val data = viewModel.loadData()
                    // The load is marked finished before its result is checked, whether or not the
                    // result is empty.
                    onLoadFinished(DEFAULT_INDEX)

                    when {
                        data.isEmpty() -> {
                            showEmpty()
                        }

                        else -> {
                            // Replaces the rows in place, then notifies the adapter once before
                            // switching to the content view.
                            listAdapter.items.clear()
                            listAdapter.items.addAll(data)
                            listAdapter.notifyDataSetChanged()
                            showContent()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            when {
                // Reloads on return only when a sync is pending, so a plain resume keeps the
                // current rows and selection.
                ServerBookStoreManager.isNeedSync -> {
                    loadingController.refresh(false)
                }

                else -> Unit
            }
        }
    }
}
