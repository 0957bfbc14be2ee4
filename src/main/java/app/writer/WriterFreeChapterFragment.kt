/*
 * Lists a book's chapters so the user can choose which ones are free, using the refresh list base
 * class for paging. A refresh resets to page 1 and replaces the adapter contents with the fetched
 * chapters, while load-more hands the controller to loadFreeChapters. The two buttons call
 * setFree, which gathers the selected chapters and posts their ids with a free flag. On success
 * setFree calls refreshData, so the list reloads with the new state.
 */
package app.writer

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterFreeChapterProvider
import com.mileno.book.http.parseEmpty
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.http.cache.tryAwait
import databinding.FragmentWriterFreeChapterBinding
import writer.WriterBookChapterData as ChapterInfo
import refreshlist.BaseRefreshListFragment
import rxhttp.cache.post
import app.ui.ToastUtils2
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_writer_free_chapter")
class WriterFreeChapterFragment : BaseRefreshListFragment() {

    private val viewBinding by ViewBindingLazy(FragmentWriterFreeChapterBinding::class, { layoutInflater })

    /**
     * Read once from the "book_id" argument on first access, and empty when that argument is
     * missing.
     */
    val bookId: String by lazy { arguments?.getString("book_id").orEmpty() }

    override val emptyState: Any get() = viewBinding.content

    override fun getPageTitle(): String = "设置免费章节"

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun createContentView(context: Context): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun onViewCreated() {
        super.onViewCreated()
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(ChapterInfo::class.java, WriterFreeChapterProvider())
    }

    override fun initListeners() {
        controller.run {
            startRefresh {
                lifecycleScope.launch {
                    //通常在这里显示加载框
                    showLoading()
                    //初始化页码
                    pageIndex = 1
                    // The status argument is fixed at 2, and the page is 1 after the reset above.
                    // A null result skips the update, and in that case the error lambda has
                    // already shown the error view.
                    val bookCover = WriterApi.getBookChapter(bookId, 2, getPage()).tryAwait {
                        showErrorView()
                    }
                    bookCover?.let {
                        //请求成功后重新赋值
                        if (it.data.isNotEmpty()) {
                            // replaceAll drops any previously loaded pages. onDataLoaded gets only
                            // this page's count, so 20 chapters give 20.
                            adapter.replaceAll(it.data)
                            onDataLoaded(it.data.size)
                            showContent()
                        } else {
                            showEmptyView()
                        }
                    }
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    // Passing this@run hands over the controller, so loading more works on the
                    // same page index that the refresh reset.
                    loadFreeChapters(this@run)
                }
            }
        }
    }

    override fun onInitViews() {
        viewBinding.run {
            btnCancelFree.setOnClickListener { setFree(false) }
            btnSetFree.setOnClickListener { setFree(true) }
        }
    }

    fun setFree(isFree: Boolean) {
        // Selection is read from the adapter items at click time, and items that are not chapters
        // are skipped.
        val list = adapter.items.filterIsInstance<ChapterInfo>().filter { it.isSelected() }
        if (list.isEmpty()) {
            ToastUtils2.showToast("请先选择章节")
            return
        }
        val ids = StringBuilder()
        list.forEach {
            ids.append(it.id).append(',')
        }
        // Removes the trailing comma: ids 5 and 9 give "5,9," and then "5,9". The empty-list
        // return above guarantees that at least one comma exists here.
        ids.deleteCharAt(ids.length - 1)
        lifecycleScope.launch {
            showLoadingDialog(true)
            // The base URL is filled in on first use if it is still empty, then used as the prefix
            // of the endpoint path.
            if (CacheUrl.baseUrl.isEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            (RxHttpManager.post("${CacheUrl.baseUrl}v1/author/book/chapter/free")
                    .addQuery("book_id", bookId)
                    .addQuery("ids", ids.toString())
                    .addQuery("is_free", if (isFree) 1 else 0)).parseEmpty()
                .tryAwait { e ->
                    dismissLoadingDialog()
                    // A failure closes the dialog and is passed to the shared error handler only
                    // when one is set.
                    RxHttpManager.onError?.invoke(e)
                }
                ?.let { bookInfo ->
                    //成功回调，在主线程
                    dismissLoadingDialog()
                    ToastUtils2.show("设置成功")
                    // Reloads the list from page 1 so the updated free flags are shown.
                    refreshData()
                }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
