/*
 * Shows the user's shelf of books as a recycler list, with a filter popup and a single
 * recommended-book card above it. Loading starts in loadBooks, which resets paging and launches IO
 * coroutines on the view model: one for the shelf list, chosen by login state and display type,
 * and one for the recommendation. The results come back through the LiveData observers registered
 * in setupObservers. The filter popup stores the chosen filter in filterModel and reloads, and the
 * card's buttons call updateRecommendBook to fetch a different book. setupObservers must give
 * filterModel the activity's displayType before anything calls loadBooks, which reads it with a
 * non-null assertion.
 */
package app.bookstore.ui

import com.mileno.book.R
import adapter.MultiTypeAdapter
import app.ad.AdManager
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ad.model.ItemStyle
import app.base.BaseRecyclerFragment
import app.binding.FragmentBookStoreBinding
import app.bookstore.group2.BookStoreGroupWrapper
import app.cache3.CacheStores
import app.dialog.LikeBookClickListener
import app.events.BookTagAddEvent
import app.events.BookTagRemoveEvent
import app.events.BookTagSelectEvent
import app.events.BookTagSyncEvent
import app.events.BookTagUpdateEvent
import app.listener2.ChangeDispatcher
import app.listener2.DispatchObserver
import app.listener2.DispatchingClickListener
import app.listener2.LiveDataObserver
import app.listener2.MenuClickListener
import app.measurement.CommonUtils
import i18n.translateText as formatBookName
import app.reward2.DispatchClickListener
import app.usercenter.UserCenter
import app.ui.util.loadUrlWithPlaceholder
import bookstore.groupdetail.BookshelfObserver
import bookstore.groupdetail.FragmentObserver
import bookstore.viewmodel.BookStoreFilter
import bookstore.viewmodel.BookStoreViewModel
import bookstore.viewmodel.DisplayTypeViewModel
import bookstore.viewmodel.loadBookTrainList
import loadstate.EmptyCallback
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
import viewbinding.ext.ViewBindingLazy
import detail.model.BookInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.font.select.TaggedObserver
import app.font.select.FragmentObserver as UpdateEventObserver
import await.Await
import util.DensityUtils
import com.lxj.xpopup.core.PopupInfo

/** The shelf page's earlier name; its coroutines and listeners in this package call it so. */
typealias FragmentBookStore = BookStoreFragment

class BookStoreFragment : BaseRecyclerFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
        /** The same constant under the name the Java dispatchers read. */
        const val DEFAULT_INDEX = DEFAULT_FLAG
    }

    /**
     * Inflated lazily from the fragment's layoutInflater on first access, and every view reference
     * in this class goes through it.
     */
    val viewBinding: FragmentBookStoreBinding by ViewBindingLazy(FragmentBookStoreBinding::class, { layoutInflater })

    /**
     * Built on first access only, so the groups, the anchor and the default selection are all
     * fixed at that moment and reused on later openings.
     */
    val filterPopup: BookStoreFilterPopup by lazy {
        // fails early when the fragment is detached
        requireContext()
        // popup options, anchored to btnSearch
        val popupInfo = PopupInfo()
        popupInfo.atView = viewBinding.btnSearch
        BookStoreFilterPopup(requireContext()).apply {
            // Groups in display order: a lone all-books option, then update recency, reading
            // progress, write state and download state.
            filterGroups = (
                listOf(
                    BookStoreFilterPopup.FilterGroup("", listOf(BookStoreFilter.AllFilter)),
                    BookStoreFilterPopup.FilterGroup(
                        getString(R.string.xb_update_state),
                        listOf(
                            BookStoreFilter.Recent3DaysFilter,
                            BookStoreFilter.Recent7DaysFilter,
                            BookStoreFilter.Recent30DaysFilter
                        )
                    ),
                    BookStoreFilterPopup.FilterGroup(
                        getString(R.string.xb_read_progress),
                        listOf(
                            BookStoreFilter.NotStartedFilter,
                            BookStoreFilter.InProgressFilter,
                            BookStoreFilter.FinishedFilter
                        )
                    ),
                    BookStoreFilterPopup.FilterGroup(
                        getString(R.string.xb_write_state),
                        listOf(
                            BookStoreFilter.Type0Filter,
                            BookStoreFilter.Type1Filter,
                            BookStoreFilter.Type2Filter
                        )
                    ),
                    BookStoreFilterPopup.FilterGroup(
                        getString(R.string.xb_download_state),
                        listOf(
                            BookStoreFilter.DownloadedFilter,
                            BookStoreFilter.NotDownloadedFilter
                        )
                    )
                )
            )

            // Read once, when the popup is built; later selections reach the model through
            // onFilterSelect instead.
            defaultSelect = filterModel.filter
            // Stores the choice in the view model, then reloads without the loading overlay so the
            // current list stays visible during the request.
            onFilterSelect = {
                filterModel.filter = it
                loadBooks(false)
            }
            this.popupInfo = popupInfo
        }
    }

    /**
     * Scoped to the activity, so every fragment in it shares one display type; filterModel is
     * pointed at the same LiveData in setupObservers.
     */
    val displayModel: DisplayTypeViewModel by activityViewModels()

    override fun createEmptyCallback(): Callback {
        return EmptyCallback(message = getString(R.string.xb_load_sir_empty_shujia))
    }

    /**
     * Scoped to this fragment, unlike displayModel, so filter state and loaded lists belong to
     * this page alone.
     */
    val filterModel: BookStoreViewModel by viewModels()

    /**
     * Each registered class gets its own provider, and the providers receive this fragment so
     * their rows can call back into it.
     */
    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookStoreGroupWrapper::class.java, BookStoreHeaderGroupProvider(this))
        adapter.register(BookStoreWallProvider.Bean::class.java, BookStoreWallProvider(this))
        adapter.register(
            BookStoreWaterFullGroupProvider.Bean::class.java,
            BookStoreWaterFullGroupProvider(this)
        )
        adapter.register(
            BookStoreWaterFullProvider.Bean::class.java,
            BookStoreWaterFullProvider(this)
        )
        // Ad rows arrive as ItemStyle items, mixed in with the book rows.
        adapter.register(ItemStyle::class.java, BannerAdItemProvider())
    }

    override fun getRecyclerView(): SwipeRecyclerView {
        return viewBinding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return viewBinding.swipeRefresh
    }

    /**
     * Pull-to-refresh shows the loading overlay only while the adapter is empty, so the first load
     * covers the screen and later refreshes keep the list showing.
     */
    override fun setupViews() {
        refreshController.startRefresh {
            loadBooks(adapter.isEmpty())
        }
    }

    /**
     * Uses a different text when a filter other than AllFilter narrows the list, so an empty
     * result reads as filtered and not as an empty shelf.
     */
    fun getEmptyMessage(): String {
        return if (filterModel.filter == BookStoreFilter.AllFilter) {
            getString(R.string.xb_empty)
        } else {
            "当前筛选条件下书籍为空"
        }
    }

    /**
     * Resets pageIndex to 1 so every reload starts from the first page, then starts two separate
     * launches with no order between them. Both run in viewModelScope, so they outlive this
     * fragment's view until the view model is cleared.
     */
    fun loadBooks(showLoading: Boolean) {
        refreshController.pageIndex = 1

        if (showLoading) {
            showLoading()
        }

        val filterModel = filterModel
        if (UserCenter.isLoggedIn()) {
            // Display type two loads the train list; every other type loads the full shelf.
            if (filterModel.displayType.value!!.isTypeTwo().not()) {
                filterModel.viewModelScope.launch(Dispatchers.IO) {
                    filterModel.loadAllBooks()
                }
            } else {
                filterModel.viewModelScope.launch(Dispatchers.IO) {
                    loadBookTrainList(filterModel)
                }
            }
        } else {
            // Logged-out users take this branch whatever the display type.
            filterModel.viewModelScope.launch(Dispatchers.IO) {
                filterModel.loadDisplayBooks()
            }
        }

        // The recommendation reloads on every call, whether or not the user is logged in.
        filterModel.viewModelScope.launch(Dispatchers.IO) {
            filterModel.loadRecommendBooks()
        }
    }

    /**
     * Binds the recommendation card. It is visible only when the display type allows it and a book
     * is given; otherwise it is hidden and no listeners are set.
     */
    fun refreshRecommendBook(book: BookInfo?) {
        val displayType = displayModel.displayType.value!!
        val binding = viewBinding.guessLike
        if (displayType.isShowLikeBook() && book != null) {
            binding.root.visibility = View.VISIBLE
            binding.root.setOnClickListener(DispatchingClickListener(book, 9))

            binding.ivBookCover.loadUrlWithPlaceholder(book.cover, DensityUtils.dp2px(5f))
            binding.tvTitle.text = formatBookName(book.name)

            // Re-enabled on each bind, since a click handler disables it while a request runs.
            binding.btnAdd.isEnabled = true
            // Disables the button while the add request runs so a second tap cannot send a
            // duplicate. On success the shelf reloads without the overlay, and a new
            // recommendation is fetched and cached but not drawn, because showLoading is false.
            binding.btnAdd.setOnClickListener {
                lifecycleScope.launch {
                    showLoading()
                    binding.btnAdd.isEnabled = false
                    if (
                        ServerBookStoreManager.addBookInStore(
                            book.bookId,
                            book.name,
                            book.author,
                            book.cover,
                            book.intro,
                            true
                        )
                    ) {
                        loadBooks(false)
                        CommonUtils.checkNotEmpty("加入书架成功")
                        updateRecommendBook(book, showLoading = false)
                    }
                    // Runs whether or not the add succeeded, so a failed add still hides the
                    // overlay and restores the button.
                    hideLoading()
                    binding.btnAdd.isEnabled = true
                }
            }
            // Fetches a recommendation different from the current book and redraws the card with
            // it, because showLoading is true.
            binding.btnDetail.setOnClickListener {
                lifecycleScope.launch {
                    showLoading()
                    updateRecommendBook(book, showLoading = true)
                    hideLoading()
                }
            }
            binding.btnLike.setOnClickListener(LikeBookClickListener(displayType, this, 5))
        } else {
            binding.root.visibility = View.GONE
        }
    }

    /**
     * The showLoading flag decides whether the card is redrawn; the cache write happens either
     * way. A response with no differing book leads straight to another request until the timeout.
     */
    suspend fun updateRecommendBook(book: BookInfo, showLoading: Boolean) {
        // Retries the guess-like request until it returns a book other than the given one, for at
        // most 3 seconds. On expiry it returns without a book, and the card keeps the one it has.
        withTimeoutOrNull(3000L) {
            // Set only inside let, so the loop ends on the first usable book or when the timeout
            // cancels the block.
            var dataLoaded = false
            while (isActive && !dataLoaded) {
                val recommendData = BookStoreApi.bookStoreGuessLike().await()
                // take the first recommendation that differs from the given book
                recommendData?.data?.firstOrNull { it.bookId != book.bookId }?.let {
                    CacheStores.bookDetail.putObject("book_store_recommend_book", it)
                    if (showLoading) {
                        refreshRecommendBook(it)
                    }
                    dataLoaded = true
                }
            }
        }
    }

    /**
     * On every resume the list reloads silently, and only while ServerBookStoreManager reports
     * changed data.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            if (ServerBookStoreManager.dataChanged) {
                loadBooks(false)
            }
        }
    }

    override fun getRootView(): View {
        return viewBinding.root
    }

    /**
     * filterModel.displayType must be assigned before super.setupObservers, so that any load
     * triggered from the base class reads the shared LiveData.
     */
    override fun setupObservers() {
        filterModel.displayType = displayModel.displayType
        super.setupObservers()
        // Any change to the display type restarts loading from the first page through
        // refreshFirst.
        displayModel.displayType.observe(this) {
            refreshFirst()
        }

        // The list and recommendation results are delivered through observers that get this
        // fragment and route the data back to it.
        filterModel.trainList.observe(this, BookshelfObserver(this, 1))
        filterModel.recommend.observe(this, LiveDataObserver(this, 2))

        // Changes in ad state and in login state each trigger their own listener, which also gets
        // this fragment.
        AdManager.stateLiveData.observe(this, UpdateItemListener(this))
        UserCenter.loggedInLiveData.observe(this, RefreshFlagListener(this))
        // Each book-tag event type on the event bus gets its own observer, all tied to this
        // fragment's lifecycle.
        LiveEventBus.get(BookTagSyncEvent::class.java)
            .observe(this, DispatchObserver(this, 2))
        LiveEventBus.get(BookTagRemoveEvent::class.java)
            .observe(this, TaggedObserver(this, 2))
        LiveEventBus.get(BookTagSelectEvent::class.java)
            .observe(this, ChangeDispatcher(this, 2))
        LiveEventBus.get(BookTagUpdateEvent::class.java)
            .observe(this, UpdateEventObserver(this, 4))
        LiveEventBus.get(BookTagAddEvent::class.java)
            .observe(this, FragmentObserver(this, 1))

        // The search button gets a dispatching listener rather than opening filterPopup directly.
        viewBinding.btnSearch.setOnClickListener(DispatchClickListener(this, 10))
        viewBinding.btnMenu.setOnClickListener(MenuClickListener.OPEN_STORE_MANAGER)
    }
}
