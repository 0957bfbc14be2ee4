/*
 * The group-detail screen of the book store shows one group's books in a paged, refreshable list
 * and lets the user tick books to delete, move or put in a new group. initArguments stores the
 * group id and title on the view model. initListeners connects the refresh controller to
 * viewModel.loadBooks page by page. Both row providers share viewModel.bookCache, the selection
 * keyed by book id, with the action buttons that read it. Each success path shown here clears
 * bookCache and calls controller.refresh(false), so a selection never outlives a reload.
 * updateBottomMenu switches the header and bottom bar between list mode and browse mode.
 */
package bookstore.groupdetail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bookgroup.SlotGroup as BookStoreGroupDetailWallProvider
import adapter.MultiTypeAdapter
import app.bookfind.circle.MultiCaseObserver
import app.bookstore.group.BookStoreGroupViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookstore.group.provider.GroupDetailListProvider
import com.mileno.book.common.bookstore.group.provider.GroupDetailWallProvider
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import detail.model.BookInfo
import kotlinx.coroutines.launch
import ui.click.MultiActionClickListener
import ui.click.ChangeValueClickListener
import app.listener2.DispatchClickListener
import app.font.select.FragmentObserver as TitleObserver
import com.frame.reader.listen.dialog.ActionClickListener
import com.frame.reader.listen.dialog.SwitchClickListener
import app.ui.showSoftInput
import app.dialog.ViewBindingDialogFragment
import app.binding.DialogBinding
import adsdk.util.AdUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.binding.BookStoreGroupDetailBinding
import app.events.BookTagAddEvent
import app.events.BookTagRemoveEvent
import app.events.BookTagUpdateEvent
import app.events.BookTagSelectEvent
import refreshlist.BaseRefreshListFragment
import refreshlist.currentPage
import app.ui.ToastUtils2
import app.bookgroup.BookMoveGroupDialog
import viewbinding.ext.ViewBindingLazy

/**
 * 书库分组详情界面
 */

@Route(path = "/app/fragment_group_store_detail")
class BookStoreGroupDetailFragment : BaseRefreshListFragment() {
    /**
     * Inflated lazily from layoutInflater; the first read, in createContentView, creates the views
     * that every other member here reaches through viewBinding.
     */
    val viewBinding: BookStoreGroupDetailBinding by ViewBindingLazy(
        BookStoreGroupDetailBinding::class,
        { layoutInflater }
    )

    /**
     * Fragment-scoped, so groupId, the title, the mode and bookCache survive as long as this
     * fragment and are shared by every helper that receives it.
     */
    val viewModel: BookStoreGroupViewModel by viewModels()

    /**
     * 页面视图创建完成回调
     */
    override fun onViewCreated() {
        // updateBottomMenu runs here so the bars match the view model's mode before any data
        // arrives.
        super.onViewCreated()
        //沉浸式状态栏设置
        ImmersionBar.setTitleBar(
            activity, viewBinding.titleBar
        )
        //更新底部菜单
        updateBottomMenu()
    }

    /**
     * 事件监听
     */
    override fun initEvent() {
        viewModel.modeLiveData.observe(this) { }
        // initArguments posts the groupName argument to this title LiveData.
        viewModel.getTitleLiveData().observe(this, TitleObserver(this, 3))

        // Each server-backed tag event runs its suspending call in lifecycleScope, so the work is
        // tied to this fragment's lifecycle.
        LiveEventBus.get(BookTagSelectEvent::class.java).observe(this) { event ->
            lifecycleScope.launch(block = OnTagSelectedBlock(this, event, null))
        }

        LiveEventBus.get(BookTagRemoveEvent::class.java).observe(this) { event ->
            lifecycleScope.launch(block = OnTagRemovedBlock(this, event, null))
        }

        // This event makes no server call: it drops the selection, shows a toast and reloads
        // straight away.
        LiveEventBus.get(BookTagUpdateEvent::class.java).observe(this) {
            viewModel.bookCache.clear()
            ToastUtils2.show(getString(2131821359))
            controller.refresh(false)
        }

        LiveEventBus.get(BookTagAddEvent::class.java).observe(this) { event ->
            lifecycleScope.launch {
                // The add event is handled by deleteBookCoroutine, which asks the server to delete
                // the event's bookId.
                deleteBookCoroutine(event)
            }
        }
    }

    /**
     * 点击事件
     */
    override fun initViewClick() {
        /** 返回键 */
        viewBinding.ivBack.setOnClickListener { finishHostActivity() }

        // Batch mode: select all; else the group's menu (batch manage, rename, disband).
        viewBinding.tvEdit.setOnClickListener(DispatchClickListener(this, 8))

        /** 返回 */
        viewBinding.tvBack.setOnClickListener(SwitchClickListener(this, 10))

        // A new group for the ticked books (its name dialog); once they moved, the same local reset as the
        // tag-update event.
        viewBinding.tvAddGroup.setOnClickListener {
            // The dialog receives every key in bookCache (keyAt for 0 until size), whatever each
            // key's value is; for example, two cached entries give a list of two ids.
            BookMoveGroupDialog(this).apply {
                onMoved = {
                    ToastUtils2.show(getString(2131821359))
                    viewModel.bookCache.clear()
                    controller.refresh(false)
                }
            }.showNewGroup(List(viewModel.bookCache.size()) { viewModel.bookCache.keyAt(it) })
        }

        /** 删除选中的书籍 */
        viewBinding.tvDelete.setOnClickListener {
            // The deletion suspends on a server call, so it runs in lifecycleScope rather than
            // directly in the click handler.
            lifecycleScope.launch {
                selectedBooksDeleteCoroutine()
            }
        }

        viewBinding.tvMove.setOnClickListener(ActionClickListener(this, 8))
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    /**
     * 注册适配器条目
     */
    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Both providers get the same bookCache instance, so a tick in either row type is seen by
        // the delete, move and new-group actions.
        adapter.register(BookStoreGroupDetailWallProvider::class.java, GroupDetailWallProvider(this, viewModel.bookCache))
        adapter.register(BookInfo::class.java, GroupDetailListProvider(this, viewModel.bookCache))
    }

    /**
     * 监听数据
     */
    override fun initListeners() {
        // Later pages are appended; page 1 replaces the list.
        viewModel.groupLiveData.observe(this, app.listener2.ChangeObserver(this, 2))

        viewModel.booksLiveData.observe(this, MultiCaseObserver(this, 1))


        /** 刷新与加载更多 */
        this.controller.run {
            canLoadMore = false
            // A refresh sets page to 1 and calls prepareRefresh before loading, so currentPage()
            // reads 1; load-more calls nextPage first, so after page 2 it requests page 3.
            startRefresh {
                page = 1
                prepareRefresh()
                viewModel.loadBooks(currentPage())
            }
            enableLoadMore {
                nextPage()
                viewModel.loadBooks(currentPage())
            }
        }

    }

    /**
     * 更新底部菜单
     */
    fun updateBottomMenu() {
        //底部菜单显示或隐藏
        if (viewModel.isListMode()) {
            // List mode shows the bottom menu and swaps the back icon for the text back button;
            // browse mode below does the reverse.
            viewBinding.llBottomMenu.visibility = View.VISIBLE
            viewBinding.ivBack.visibility = View.GONE
            viewBinding.tvBack.visibility = View.VISIBLE
            viewBinding.tvEdit.text = getString(2131821396)
        } else {
            viewBinding.llBottomMenu.visibility = View.GONE
            viewBinding.ivBack.visibility = View.VISIBLE
            viewBinding.tvBack.visibility = View.GONE
            viewBinding.tvEdit.text = getString(2131821105)
        }
        // 刷新
        if (!adapter.isEmpty()) adapter.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()
        //数据变更后重新刷新
        lifecycleScope.launch {
            // dataChanged is read on each resume; when it is true the list reloads, so changes
            // made on other screens appear here.
            if (ServerBookStoreManager.dataChanged) {
                controller.refresh(false)
            }
        }
    }

    /*******************************************************************************
     *****                                框架相关                                *****
     ******************************************************************************/
    override fun createContentView(context: Context): View {

        // Returning the lazily bound root here is what first inflates the layout.
        return viewBinding.root
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /** Passed as the move dialog's onMoved, which fires only on success: the selection is cleared and the list reloaded. */
    class ErrorToastLambda(private val fragment: BookStoreGroupDetailFragment) : () -> Unit {
        override fun invoke() {
            fragment.viewModel.bookCache.clear()
            fragment.controller.refresh(false)
        }
    }

    /** A pin event for this page's rows (and the Java tag observer's form of it). */
    class OnTagSelectedBlock(
        private val fragment: BookStoreGroupDetailFragment, private val event: BookTagSelectEvent,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
                setLoading(true)
                // changeBook's Boolean result decides the outcome: on false the selection and list
                // are left as they were, but onFinished still runs.
                val result = ServerBookStoreManager.changeBook(event.bookId)
                if (result) {
                    viewModel.bookCache.clear()
                    controller.refresh(false)
                }
                onFinished()
        }
    }

    /** An unpin event for this page's rows (and the Java tag observer's form of it). */
    class OnTagRemovedBlock(
        private val fragment: BookStoreGroupDetailFragment, private val event: BookTagRemoveEvent,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
                setLoading(true)
                // The same flow as the pin block: removeBook's result alone decides whether the
                // selection is cleared and the list reloaded.
                val result = ServerBookStoreManager.removeBook(event.bookId)
                if (result) {
                    viewModel.bookCache.clear()
                    controller.refresh(false)
                }
                onFinished()
        }
    }

    /**
     * A missing bundle or key gives an empty string, not null, because getString falls back to ""
     * and the elvis operator covers a null bundle.
     */
    override fun initArguments(arguments: Bundle?) {
        /** 分组id */
        viewModel.groupId = arguments?.getString("groupId", "") ?: ""
        /** 分组名称 */
        viewModel.getTitleLiveData()
            .postValue(arguments?.getString("groupName", "") ?: "")
    }
}

/** Fills the group page's rename dialog: cancel closes it, confirm renames the group (ChangeValueClickListener case 1). */
class GroupDialogViewBinder(
    private val fragment: BookStoreGroupDetailFragment
) : (DialogBinding, ViewBindingDialogFragment<DialogBinding>) -> Unit {
    /**
     * Called when the rename dialog binds. The title text passes through AdUtils.convertLanguage,
     * and the edit field gets focus for typing.
     */
    override fun invoke(binding: DialogBinding, baseNiceDialog: ViewBindingDialogFragment<DialogBinding>) {
        binding.tvTitle.text = AdUtils.convertLanguage("重命名分组")
        binding.editText.isSelected = true
        binding.editText.showSoftInput(1, 300L)
        binding.tvCancel.setOnClickListener(MultiActionClickListener(binding, baseNiceDialog))
        binding.tvConfirm.setOnClickListener(ChangeValueClickListener(binding, baseNiceDialog, fragment, 1))
    }
}
