/*
 * Shows a book's chapters in a refreshable list. Depending on the type argument, it also shows
 * either a finish button that opens WriterFinishChapterActivity or the delete controls. Deletion
 * counts chapters whose selectState is 1, asks for confirmation in a dialog, then runs
 * deleteAllChapters through DeleteAllChaptersAction. The ChapterRecoveredEvent that deletion posts
 * triggers refresh here. Refresh and load-more call loadChapters and reloadChapters in
 * lifecycleScope.
 */
package app.writer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MultiTypeAdapter
import refreshlist.BaseRefreshListFragment
import app.binding.ChapterTabBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.model.ChapterInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.provider.WriterBookChapterProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch

/**
 * 章节列表，type 为 0 时显示完成按钮，为 1 时显示删除选项
 */
class WriterBookChapterFragment2 : BaseRefreshListFragment() {

    private val bookId by lazy {
        // A missing argument yields an empty id, which the finish button rejects with a toast.
        arguments?.getString("book_id") ?: ""
    }

    private val type by lazy {
        // Defaults to 0 (TYPE_FINISH) when there are no arguments; Bundle.getInt also returns 0
        // for a missing key.
        arguments?.getInt("type") ?: 0
    }

    val viewBinding: ChapterTabBinding by ViewModelLazy2(ChapterTabBinding::class, { layoutInflater })

    /**
     * 选中章节的 id，以逗号拼接
     */
    fun joinSelectedIds(): String {
        val sb = StringBuilder()
        for (item in adapter.items) {
            if (item is ChapterInfo && item.selectState == 1) {
                sb.append(item.id)
                sb.append(",")
            }
        }
        // Drops the trailing comma: ids 3 and 7 give "3,7", and no selection gives an empty
        // string.
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // A type other than 0 or 1 shows neither the finish button nor the delete options.
        when (type) {
            TYPE_FINISH -> viewBinding.tvFinish.visibility = View.VISIBLE
            1 -> viewBinding.llDeleteOption.visibility = View.VISIBLE
        }
        viewBinding.rvItems.layoutManager = LinearLayoutManager(activity)

        // Observing with this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get(ChapterRecoveredEvent::class.java)
            .observe(this, Observer<ChapterRecoveredEvent> {
                refresh()
            })
    }

    override fun onInitViews() = with(viewBinding) {
        tvFinish.setOnClickListener {
            if (bookId.isNullOrEmpty()) {
                requireContext().toast("无效数据")
                return@setOnClickListener
            }
            requireActivity().startActivity(Intent(requireContext(), WriterFinishChapterActivity::class.java).apply {
                putExtra("book_id", bookId)
                putExtra("type", 2)
            })
        }

        btnDelete.setOnClickListener {
            // The count is recomputed on each tap with the same selectState == 1 rule as
            // joinSelectedIds, so the number in the dialog matches the ids that are sent.
            val selectedCount = adapter.items.count {
                (it as? ChapterInfo)?.selectState == 1
            }
            if (selectedCount == 0) {
                requireContext().toast("请选择需要删除的章节")
                return@setOnClickListener
            }

            requireContext().showDialog {
                title = "删除记录"
                message = "确定删除选中的${selectedCount}章吗？"
                positiveButton("确定") {
                    DeleteAllChaptersAction(this@WriterBookChapterFragment2).invoke()
                }
                cancelButton("取消") { }
            }


        }
        btnDeleteAll.setOnClickListener {
            adapter.multiSelectStateChange(this@WriterBookChapterFragment2, 0)
        }
    }

    /**
     * The content view serves as the empty-state target for the base list fragment.
     */
    override val emptyState: Any get() {
        return viewBinding.content
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(ChapterInfo::class.java, WriterBookChapterProvider(this))
    }

    override fun initListeners() {
        controller.apply {
            // Both callbacks pass the controller (this@apply) as the helper and launch in
            // lifecycleScope, so a running load is cancelled when the fragment is destroyed.
            startRefresh {
                lifecycleScope.launch {
                    this@WriterBookChapterFragment2.loadChapters(this@apply)
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    this@WriterBookChapterFragment2.reloadChapters(this@apply)
                }
            }
        }
    }

    companion object {
        const val TYPE_FINISH = 0
    }
}
