/*
 * A routed page that lists a book's chapters for choosing a volume, with the book name shown at
 * the top. The id and name come from the fragment arguments, and without an id the page shows an
 * error and neither refresh nor load-more does anything. Refresh goes through BookFinishLoader and
 * load-more through BookFinishRefreshLoader, and both are given this fragment and the shared
 * controller.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.evdetor.provider.WriterBookChapterFinishProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import app.binding.BookFinishBinding
import viewbinding.ext.ViewBindingLazy
import writer.WriterBookChapterData as ChapterInfo
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment

@Route(path = "/app/fragment_writer_book_finish")
class WriterBookFinishFragment : BaseRefreshListFragment() {
    companion object {
        const val defaultValue = 0
    }
    val viewBinding: BookFinishBinding by ViewBindingLazy(BookFinishBinding::class, { layoutInflater })
    val bookId by lazy {
        // Read once from the arguments on first access; it stays null when no id was passed, which
        // blocks both loads.
        arguments?.getString("id")
    }
    private val bookName by lazy {
        arguments?.getString("name")
    }

    override fun onViewCreated() {
        super.onViewCreated()
        viewBinding.tvName.text = bookName
        if (bookId == null){
            showErrorView("参数错误")
        }
    }

    override val emptyState: Any get() = viewBinding.content

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(ChapterInfo::class.java, WriterBookChapterFinishProvider())
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun getPageTitle(): String = "选择分卷"

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun initListeners() {
        controller.startRefresh {
            bookId?.let {
                lifecycleScope.launch { BookFinishLoader(this@WriterBookFinishFragment, controller).load() }
            }
        }
        controller.enableLoadMore {
            bookId?.let {
                lifecycleScope.launch { BookFinishRefreshLoader(controller, this@WriterBookFinishFragment).load() }
            }

        }
    }
}
