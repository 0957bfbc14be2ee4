/*
 * Shows the books of one shelf group in a refreshable, paged list that the view model fills page
 * by page, as either a wall of GroupBookSelection rows or a list of BookDetailData rows.
 * initArguments must run first, because loading uses the groupId it stores. Choosing batch
 * management from the subtitle popup switches the header into selection mode. In that mode the
 * subtitle toggles select-all over viewModel.selectMap, and the bottom rows move, remove or
 * download the selected books. The same selectMap instance is handed to both row providers, so
 * taps on rows and select-all edit one shared selection. Sync, group-change and removal events
 * from LiveEventBus each trigger a refresh, and a dissolve event closes the screen.
 */
package app.bookstore.group

import adsdk.util.AdUtils
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.book.dialog.BookDownloadDialog
import app.bookstore.group2.BookMoveGroupDialog
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchCardBinding
import app.event.BooksRemovedEvent
import app.event.GroupChangedEvent
import app.event.GroupDissolvedEvent
import app.event.SyncEvent
import app.group.detail.GroupBookSelection
import app.group.viewmodel.BookStoreGroupViewModel
import app.list.BaseListFragment
import app.ui.ToastUtils2
import app.ui.binding.RefreshListBinding
import com.blankj.utilcode.util.NetworkUtils
import app.util2.addOnClickListener
import app.util2.gone
import app.util2.visible
import app.util5.getResString
import viewbinding.ext.viewBinding
import app.widget.DialogHelper
import book.detail2.BookDetailData
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.R
import com.mileno.book.common.bookstore.group.provider.GroupDetailListProvider
import com.mileno.book.common.bookstore.group.provider.GroupDetailWallProvider
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_group_store_detail")
class BookStoreGroupDetailFragment : BaseListFragment() {

    /**
     * Scoped to this fragment, so the group id, selection and display mode last across
     * configuration changes but not beyond the fragment.
     */
    val viewModel by viewModels<BookStoreGroupViewModel>()
    val viewBinding by viewBinding<RefreshListBinding>()
    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    /**
     * Each of the three data events calls showSmartRefresh(false), which restarts loading at page
     * one through the refresh handler in setupViews.
     */
    override fun bindViewModelObservers() {
        viewModel.nameLiveData.observe(this) {
            viewBinding.titleText.text = it
        }
        LiveEventBus.get(SyncEvent::class.java)
            .observe(this) {
                getLoadingController().showSmartRefresh(false)
            }
        LiveEventBus.get(GroupChangedEvent::class.java).observe(this) {
            getLoadingController().showSmartRefresh(false)
        }
        LiveEventBus.get(GroupDissolvedEvent::class.java).observe(this) {
            finish()
        }
        LiveEventBus.get(BooksRemovedEvent::class.java).observe(this) {
            getLoadingController().showSmartRefresh(false)
        }
    }

    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or key leaves groupId as an empty string, not null.
        viewModel.groupId = bundle?.getString("groupId", "") ?: ""
        val name = bundle?.getString("groupName", "") ?: ""
        // postValue delivers later on the main thread, so the title is set by the observer in
        // bindViewModelObservers rather than here.
        viewModel.nameLiveData.postValue(name)
    }

    override fun setupViews() {
        // Any emission ends the loading state, whatever its value.
        viewModel.progressState.observe(this) {
            getLoadingController().showSuccess()
        }

        viewModel.listState.observe(this) {
            // A diffing adapter updates itself when its items change, so only a plain adapter
            // needs a full redraw.
            if (!getListAdapter().isDiff()) {
                getListAdapter().notifyDataSetChanged()
            }
        }

        getLoadingController().run {
            setAutoLoadEnabled(false)
            // A refresh resets the page to 1 before loading, so a pull-to-refresh after paging
            // never reloads a later page.
            setOnRefresh {
                this.setCurrentPage(1)
                onRefreshStart()
                viewModel.loadData(this.getCurrentPage())
            }
            // Load-more advances the page first, so after pages 1 and 2 it requests page 3.
            enableLoadMore {
                this.nextPage()
                viewModel.loadData(this.getCurrentPage())
            }
        }
    }

    override fun onInitView() {
        super.onInitView()
        com.gyf.immersionbar.ImmersionBar.setTitleBar(activity, viewBinding.baselineLayout)
        updateViewState()
    }

    override fun onResume() {
        super.onResume()
        // If ServerBookStoreManager reports a change when the screen returns to the front, the
        // list reloads from page one.
        lifecycleScope.launch {
            if (ServerBookStoreManager.isChanged) {
                getLoadingController().showSmartRefresh(false)
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun initListener() {
        viewBinding.icon.addOnClickListener {
            finish()
        }
        viewBinding.subtitleText.addOnClickListener {
            // In selection mode, viewModel.loading serves as the select-all flag: true means
            // everything is selected, so a tap clears the selection; false means it fills the
            // selection.
            if (viewModel.isGroupMode()) {
                val loading = viewModel.loading
                if (loading) {
                    viewModel.loading = false
                    viewModel.selectMap.clear()
                } else {
                    viewModel.loading = true
                    // 全部选中按钮
                    getListAdapter().items?.run {
                        // In wall mode, each GroupBookSelection row holds up to three books, and
                        // any null slot is skipped. In list mode, each BookDetailData is one book.
                        // Keys are bookId, so a repeated id overwrites its entry instead of adding
                        // a second one.
                        if (viewModel.displayType.isWall()) {
                            forEach {
                                when (it) {
                                    is GroupBookSelection -> {
                                        it.first?.run {
                                            viewModel.selectMap.put(bookId, this)
                                        }
                                        it.second?.run {
                                            viewModel.selectMap.put(bookId, this)
                                        }
                                        it.third?.run {
                                            viewModel.selectMap.put(bookId, this)
                                        }
                                    }
                                }
                            }
                        } else {
                            forEach {
                                when (it) {
                                    is BookDetailData -> {
                                        viewModel.selectMap.put(it.bookId, it)
                                    }
                                }
                            }
                        }
                    }
                }

                // RecyclerView throws if it is notified while it computes a layout, so the redraw
                // is skipped in that case.
                if(!viewBinding.rvItems.isComputingLayout){
                    getListAdapter().notifyDataSetChanged()
                }
            } else {
                // Group "0" and the fixed default-group name get only the batch-management entry,
                // so they can be neither renamed nor dissolved.
                val labels = if (viewModel.groupId == "0"
                    || viewModel.nameLiveData.value == "默认分组"
                ) {
                    arrayOf(AdUtils.translateText("批量管理"))
                } else {
                    arrayOf(
                        AdUtils.translateText("批量管理"),
                        AdUtils.translateText("重命名分组"),
                        AdUtils.translateText("解散分组")
                    )
                }

                XPopup.Builder(activity)
                    .popupPosition(PopupPosition.Bottom)
                    .atView(viewBinding.subtitleText)
                    .asAttachList(
                        labels,
                        null,
                        { position, _ ->
                            when (position) {
                                // Entry 0 sets screenStyle to 1 and rebuilds the header, entry 1
                                // opens the rename dialog as a child fragment, and entry 2 asks
                                // the view model to dissolve the group.
                                0 -> {
                                    viewModel.screenStyle = 1
                                    updateViewState()
                                }
                                1 -> NiceDialogFragment.newInstance(SearchCardBinding::class.java).apply {
                                    viewCreatedCallback = RenameGroupDialogInit(this@BookStoreGroupDetailFragment)
                                    configure(ListStyleConfigurator)
                                }.addToChildFragment(this)
                                2 -> viewModel.dissolveGroup()
                            }
                        },
                        0,
                        0,
                        Gravity.CENTER
                    )
                    .show()
            }
        }
        viewBinding.titleText.addOnClickListener {
            // Leaves batch management by restoring screenStyle to DEFAULT_VALUE (0) and rebuilding
            // the header and list.
            viewModel.screenStyle = DEFAULT_VALUE
            updateViewState()
        }
        // 移动分组
        viewBinding.rowFour.addOnClickListener {
            // Takes every key in the selection, including keys whose value is null; deletion below
            // filters those out.
            val itemIdList = arrayListOf<String>().apply {
                for (i in 0 until  (viewModel.selectMap.size())) {
                    val any = viewModel.selectMap.keyAt(i)
                    this.add(any)
                }
            }
            with(BookMoveGroupDialog(this)) {
                // After a successful move, the selection is cleared and the list reloads so that
                // moved books drop out of this group.
                callback = {
                    // 分组成功回调
                    ToastUtils2.show(getString(R.string.book_star_success))
                    viewModel.selectMap.clear()
                    getLoadingController().run {
                        this.showSmartRefresh(false)
                    }
                }
                setGroups(itemIdList)
            }
        }
        // 删除书籍
        viewBinding.rowTwo.addOnClickListener {
            // Removal needs the server, so without a connection only a toast is shown and no
            // dialog opens.
            if(!NetworkUtils.isConnected()){
                ToastUtils2.show(getResString(R.string.description_no_network))
                return@addOnClickListener
            }
            DialogHelper.showConfirmDialogFragment(
                this,
                content = "确定将所选书籍移出书架？",
                onConfirm = {
                    lifecycleScope.launch {
                        showLoadingDialog(false)

                        // Only entries with a book value are sent. For example, a selection
                        // {a→book, b→null} yields ["a"].
                        val delbooks = arrayListOf<String>().apply {
                            for (i in 0 until  (viewModel.selectMap.size())) {
                                if (viewModel.selectMap.valueAt(i) != null) {
                                    val any = viewModel.selectMap.keyAt(i)
                                    add(any)
                                }
                            }
                        }
                        // If removal fails, the selection stays and the list is not reloaded; the
                        // loading dialog is dismissed either way.
                        val isSuccess = ServerBookStoreManager.removeBooks(delbooks)
                        if (isSuccess) {
                            viewModel.selectMap.clear()
                            getLoadingController().run {
                                this.showSmartRefresh(false)
                            }
                        }
                        dismissLoadingDialog()
                    }
                })
        }
        // 缓存书籍
        viewBinding.rowThree.addOnClickListener {
            with(BookDownloadDialog(this)) {
                // Each selected book becomes a (bookId, name) pair, with "" used for a null id;
                // entries with a null value are skipped.
                val bookList = arrayListOf<Pair<String, String>>().apply {
                    for (i in 0 until  (viewModel.selectMap.size())) {
                        viewModel.selectMap.valueAt(i)?.run {
                            val bookId = this.bookId ?: ""
                            add(bookId to name)
                        }
                    }
                }
                confirmDownload(bookList)
            }
        }
    }

    /**
     * Switches the header between selection mode (action rows and title shown, back icon hidden)
     * and normal mode. Both the selection toggle and the popup entries depend on isGroupMode.
     */
    fun updateViewState() {
        if (viewModel.isGroupMode()) {
            viewBinding.rowOne.visible()
            viewBinding.icon.gone()
            viewBinding.titleText.visible()
            viewBinding.subtitleText.text = getResString(R.string.shelf_normal)
        } else {
            viewBinding.rowOne.gone()
            viewBinding.icon.visible()
            viewBinding.titleText.gone()
            viewBinding.subtitleText.text = getResString(R.string.shelf_arrange_manage)
        }
        if (!getListAdapter().isDiff()) {
            getListAdapter().notifyDataSetChanged()
        }
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Both providers receive viewModel.selectMap itself, so they read and write the same
        // selection used by the header actions.
        adapter.register(
            GroupBookSelection::class.java,
            GroupDetailWallProvider(this, viewModel.selectMap)
        )
        adapter.register(
            BookDetailData::class.java,
            GroupDetailListProvider(this, viewModel.selectMap)
        )
    }

    companion object{
        /**
         * The screenStyle value for normal browsing, as opposed to 1 for batch management.
         */
        const val DEFAULT_VALUE = 0
    }

}
