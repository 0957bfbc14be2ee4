/*
 * Lists one book's chapters, selected by the "book_id" and "type" arguments, and pages them
 * through the base list fragment's loading controller. Refresh calls refreshBookChapterTab and
 * load-more calls appendBookChapterTab, each in its own lifecycle coroutine. Type 0 shows a header
 * that asks to mark the work finished. Type 1 shows a body with recover-all and delete-all
 * actions, each gated by a non-empty list and a confirm dialog. Chapter-list-changed events
 * trigger reloadData, and recovered events go to a ValueObserver.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MultiTypeAdapter
import app.list.BaseListFragment
import app.listener2.ValueObserver
import app.ui.binding.ListScreenBinding
import app.util2.setDebouncedClickListener
import androidx.core.view.isVisible
import app.widget.DialogHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.provider.WriterBookChapterProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding
import writer.WriterBookChapterData

class WriterChapterListFragment : BaseListFragment() {

    companion object {
        private const val DEFAULT_FLAG = 0
        const val TYPE_FINISH = 0
    }

    private val viewBinding: ListScreenBinding by viewBinding(factory = { layoutInflater })
    @get:JvmName("bookIdOf")
    private val bookId: String by lazy { arguments?.getString("book_id") ?: "" }
    /**
     * Bundle.getInt returns 0 for a missing key, so a missing key and missing arguments both give
     * type 0, the same as DEFAULT_FLAG.
     */
    private val type: Int by lazy { arguments?.getInt("type") ?: DEFAULT_FLAG }

    override fun initView() {
        super.initView()
        // Type 2 matches neither branch, so it shows neither the header nor the body.
        when (type) {
            0 -> viewBinding.headerTitle.isVisible = true
            1 -> viewBinding.body.isVisible = true
            else -> {

            }
        }
        viewBinding.bookRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Both observers are bound to this fragment's lifecycle, so they stop delivering once it
        // is destroyed.
        LiveEventBus.get(ChapterListChangedEvent::class.java).observe(this) { reloadData() }
        LiveEventBus.get(ChapterRecoveredEvent::class.java).observe(this, ValueObserver(this, 4))
    }

    override fun loadSirTarget(): Any? = viewBinding.header

    override fun initListener() {
        viewBinding.headerTitle.setDebouncedClickListener {
            DialogHelper.showConfirmDialogFragment(
                this,
                "确定提交本作品完结吗？",
                "提交后本作品状态即为完结，不可再继续创作",
                onConfirm = LaunchScopeAction(this)
            )
        }
        viewBinding.select.setDebouncedClickListener {
            // With an empty list the click does nothing and no dialog opens.
            if (listAdapter.items.isNotEmpty()) {
                DialogHelper.showConfirmDialogFragment(
                    this,
                    message = "确定全部恢复到草稿箱？",
                    onConfirm = RecoverAllLauncher(this)
                )
            }
        }
        viewBinding.cancel.setDebouncedClickListener {
            // Same guard as recover-all: with no items the delete confirm never appears.
            if (listAdapter.items.isNotEmpty()) {
                DialogHelper.showConfirmDialogFragment(
                    this,
                    message = "确定全部删除？此操作不可撤销",
                    onConfirm = RefreshAction(this)
                )
            }
        }
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.bookRecyclerView
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.refreshLayout
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only WriterBookChapterData items get a provider, so loaders should put only that type
        // into the list.
        adapter.register(WriterBookChapterData::class.java, WriterBookChapterProvider(this))
    }

    // The chapter loaders fill the list from outside the class.
    public override val listAdapter: MultiTypeAdapter<Any> get() = super.listAdapter

    override fun setupViews() {
        val controller = loadingController
        // Each refresh or load-more launches a new coroutine in lifecycleScope, which is cancelled
        // along with the fragment's lifecycle.
        controller.setOnRefresh {
            lifecycleScope.launch {
                refreshBookChapterTab(controller)
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                appendBookChapterTab(controller)
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    fun getBookId(): String {
        return bookId
    }

    fun getChapterType(): Int {
        return type
    }

    // Comma-separated ids of the listed chapters whose chapter type is 1
    fun joinSelectedIds(): String {
        return buildString {
            val items = listAdapter.items
            for (item in items) {
                if (item is WriterBookChapterData && item.chapter_type == 1) {
                    append(item.id)
                    append(",")
                }
            }
            // For example, items with ids 3 and 7 of type 1 and id 5 of type 0 give "3,7,",
            // trimmed to "3,7"; with no matches the builder stays empty and the result is "".
            if (isNotEmpty()) {
                deleteCharAt(length - 1)
            }
        }
    }
}
