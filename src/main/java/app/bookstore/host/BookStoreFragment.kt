/*
 * Shows the user's bookshelf as a refreshable list, with one view provider registered for each
 * kind of list item. observeData wires the store and activity-scoped view models, the ad and login
 * state and several event-bus events to listeners bound to this fragment's lifecycle. Loading runs
 * through requestData or onResume into loadBooks, which resets paging and asks StoreViewModel for
 * data. A filter popup is built lazily on first use, seeded with the current filter. The "guess
 * you like" header is bound from a BookDetailData, and updateRecommendBook keeps fetching the book
 * list until it finds a different book or runs out of time.
 */
package app.bookstore.host

import com.mileno.book.R
import android.view.View
import app.util2.setDebouncedClickListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.AdManager
import app.ad2.DisplayParams
import app.bookstore.filter.FilterParams
import app.bookstore.group.BookGroupWrapper
import app.cache3.CacheStores
import app.event.BookUpdateEvent
import app.event.ProgressEvent
import app.event.RefreshEvent
import app.event.SyncEvent
import app.event.UserInfoEvent
import app.http.cache.tryAwait
import app.imageext.loadUrlWithPlaceholder
import adsdk.util.AdUtils
import app.ui.ToastUtils2
import app.observers.BannerObserver
import app.observers.HeaderObserver
import app.observers.MultiActionClickListener
import app.observers.NavigationClickListener
import app.observers.ProtocolCheckListener
import app.reader.ChangeObserver
import adapter.MultiTypeAdapter
import app.ui.binding.IncludedListBinding
import app.ui.listeners.ObserverDispatch
import app.ui.listeners.ObserverDispatchAlt
import app.usercenter.UserCenter
import util.DensityUtils as DensityUtil
import util.LoginChecker as NetworkUtils
import app.util2.ViewUtils
import app.list.BaseListFragment
import loadstate.EmptyCallback
import bookfind.vote.VoteClickListener
import book.detail2.BookDetailData
import bookstore.BookStoreFilter
import bookstore.DisplayModel
import bookstore.StoreViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.store.dialog.BookStoreFilterPopup
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.bookstore.store.provider.BookStoreHeaderGroupProvider
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullProvider
import com.mileno.book.manager.ad.provider.BannerAdItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import viewbinding.ext.ViewBindingLazy

/**
 * 书架书籍展示
 */
class BookStoreFragment : BaseListFragment() {
    val viewBinding by ViewBindingLazy(IncludedListBinding::class, { layoutInflater })
    val storeViewModel by viewModels<StoreViewModel>()
    /**
     * Scoped to the host activity, so other fragments in the same activity get this same
     * DisplayModel instance and its display type.
     */
    val displayModel by activityViewModels<DisplayModel>()

    override fun observeData() {
        // Hands the activity-scoped display type LiveData to the fragment-scoped store model, so
        // both read one shared value.
        storeViewModel.displayType = displayModel.displayType
        super.observeData()
        displayModel.displayType.observe(this, StateObserver(this))
        storeViewModel.bookListResult.observe(this, ProtocolCheckListener(this, 1))
        storeViewModel.changeEvent.observe(this, ChangeObserver(this, 1))
        AdManager.hideAdTime.observe(this, BookListUpdateListener(this))
        UserCenter.getLoggedInLiveData().observe(this, ProgressShowListener(this))

        // Each event-bus stream is observed with this fragment as lifecycle owner, so delivery
        // follows the fragment's lifecycle and stops when it is destroyed.
        LiveEventBus.get(ProgressEvent::class.java).observe(this, ObserverDispatch(this, 1))
        LiveEventBus.get(RefreshEvent::class.java).observe(this, ClassEventObserver(this))
        LiveEventBus.get(SyncEvent::class.java).observe(this, ObserverDispatchAlt(this, 1))
        LiveEventBus.get(UserInfoEvent::class.java).observe(this, HeaderObserver(this, 2))
        LiveEventBus.get(BookUpdateEvent::class.java).observe(this, BannerObserver(this, 2))

        // The label and value texts get their click handlers once, here, rather than on every
        // rebind.
        viewBinding.labelText.setOnClickListener(OpenPopupClickListener(this))
        viewBinding.valueText.setOnClickListener(NavigationClickListener.openBookStore)
    }

    fun getEmptyHintText(): String {
        // Only the all-books filter uses the resource text; every narrower filter shows a fixed
        // message saying the current filter has no books.
        return if (storeViewModel.filter == BookStoreFilter.FilterAll) {
            getString(R.string.xb_empty)
        } else {
            "当前筛选条件下书籍为空"
        }
    }

    /**
     * Unlike getEmptyHintText, this message does not depend on the selected filter.
     */
    override fun createEmptyCallback(): Callback {
        return EmptyCallback(
            message = getString(R.string.xb_load_sir_empty_shujia)
        )
    }

    /**
     * The list base class reaches the list and refresh views through these overrides, so both must
     * come from the same binding as getContentView.
     */
    override val recyclerView: SwipeRecyclerView
        get() = viewBinding.recyclerView
    override val refreshLayout: SmartRefreshLayout
        get() = viewBinding.refreshLayout

    override fun getContentView(): View {
        return viewBinding.root
    }

    /**
     * Each registration maps one item class to its provider, so the model's list can mix header
     * groups, wall items, waterfall groups, waterfall items and DisplayParams entries.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            BookGroupWrapper::class.java,
            BookStoreHeaderGroupProvider(this)
        )
        adapter.register(
            BookStoreWallProvider.Bean::class.java,
            BookStoreWallProvider(this)
        )
        adapter.register(
            BookStoreWaterFullGroupProvider.Bean::class.java,
            BookStoreWaterFullGroupProvider(this)
        )
        adapter.register(
            BookStoreWaterFullProvider.Bean::class.java,
            BookStoreWaterFullProvider(this)
        )
        adapter.register(DisplayParams::class.java, BannerAdItemProvider())
    }

    override fun requestData() {
        pageInfo.loadPage {
            // The refresh state decides whether the full loading page is shown, e.g. true on a
            // refresh and false otherwise.
            loadBooks(refreshState.isRefresh())
        }
    }

    fun loadBooks(showLoadingPage: Boolean) {
        // Paging always restarts at page 1, so every call reloads the list from the top.
        pageInfo.page = 1
        if (showLoadingPage) showLoading()
        storeViewModel.loadBooks()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Checked on every resume; when the flag is set the list reloads quietly without the
            // loading page.
            if (ServerBookStoreManager.needRefresh) {
                loadBooks(false)
            }
        }
    }


    /**
     * Built only on first access and then cached, so the groups and the default selection are read
     * once.
     */
    val filterPopupLazy = lazy {
        // Throws IllegalStateException here, before any setup, if the fragment is not attached to
        // a context.
        requireContext()
        val filterParams = FilterParams()
        filterParams.anchorView = viewBinding.labelText
        BookStoreFilterPopup(requireContext()).apply {
            // The first group has an empty title and holds only the all-books option; each later
            // group has a titled set of options.
            filterGroups = listOf(
                BookStoreFilterPopup.FilterGroup("", listOf(BookStoreFilter.FilterAll)),
                BookStoreFilterPopup.FilterGroup(
                    getString(R.string.xb_update_state),
                    listOf(
                        BookStoreFilter.UpdateOngoing,
                        BookStoreFilter.UpdateFinished,
                        BookStoreFilter.UpdatePaused
                    )
                ),
                BookStoreFilterPopup.FilterGroup(
                    getString(R.string.xb_read_progress),
                    listOf(
                        BookStoreFilter.ReadNotStarted,
                        BookStoreFilter.Reading,
                        BookStoreFilter.ReadFinished
                    )
                ),
                BookStoreFilterPopup.FilterGroup(
                    getString(R.string.xb_write_state),
                    listOf(
                        BookStoreFilter.WriteOngoing,
                        BookStoreFilter.WriteFinished,
                        BookStoreFilter.WriteNotStarted
                    )
                ),
                BookStoreFilterPopup.FilterGroup(
                    getString(R.string.xb_download_state),
                    listOf(BookStoreFilter.Downloaded, BookStoreFilter.NotDownloaded)
                )
            )
            // Reads the current filter at creation time; later filter changes do not reach this
            // value through the lazy.
            defaultSelect = storeViewModel.filter
            onFilterSelect = FilterSelectListener(this@BookStoreFragment)
            this.filterParams = filterParams
        }
    }


    /**
     * 绑定猜你喜欢书籍布局
     */
    fun bindGuessLike(book: BookDetailData?) {
        // Throws NullPointerException if the display type LiveData has no value yet, so this must
        // run after a value is set.
        val displayType = displayModel.displayType.value!!
        viewBinding.headerBinding.apply {
            // The header appears only when the display type allows the liked book and a book is
            // given; otherwise it is hidden entirely.
            if (displayType.isShowLikeBook() && book != null) {
                root.visibility = View.VISIBLE
                root.setOnClickListener(MultiActionClickListener(book, 2))
                // 加载封面
                imageView.loadUrlWithPlaceholder(book.cover, radius = DensityUtil.dp2px(5f))
                titleText.text = AdUtils.translateText(book.name)
                button.isEnabled = true
                button.setDebouncedClickListener {
                    // Without a network only a toast is shown; with one, the work runs in
                    // lifecycleScope and is cancelled when the fragment's lifecycle ends.
                    if (NetworkUtils.isNetworkAvailable()) {
                        lifecycleScope.launch {
                            RefreshRecommendJob(this@BookStoreFragment, this@apply, book)
                        }
                    } else {
                        ToastUtils2.show(getString(R.string.xb_ruguanbi))
                    }
                }
                subtitleText.setDebouncedClickListener {
                    if (NetworkUtils.isNetworkAvailable()) {
                        lifecycleScope.launch {
                            RecommendReloadJob(this@BookStoreFragment, book)
                        }
                    } else {
                        ToastUtils2.show(getString(R.string.xb_ruguanbi))
                    }
                }

                icon.setOnClickListener(VoteClickListener(displayType, this@BookStoreFragment, 1))
            } else {
                root.visibility = View.GONE
            }
        }
    }


    /**
     * Gives the whole search 3000 ms; if no different book is found in time, withTimeout throws
     * TimeoutCancellationException to the caller.
     */
    suspend fun updateRecommendBook(manual: BookDetailData, force: Boolean) {
        withTimeout(3000) {
            var noCancel = true
            // Loops until a replacement is found or the coroutine stops being active; a null
            // result or a list with only the current book starts another request right away.
            while (isActive && noCancel) {
                val currResult = BookStoreApi.getBookList().tryAwait()
                val books = currResult?.data()
                if (books != null) {
                    // 换一本与当前推荐不同的书
                    books.find { it.bookId != manual.bookId }?.let {
                        // The chosen book is stored under a fixed cache key even when force is
                        // false; only force also rebinds the header at once.
                        CacheStores.getBookDetail().put("book_store_recommend_book", it)
                        if (force) {
                            bindGuessLike(it)
                        }
                        // Ends the loop after the first successful pick, so only one book is
                        // cached per call.
                        noCancel = false
                    }
                }
            }
        }
    }
}
