/*
 * Lists the sources of one book so the user can switch to another, with the source now in use
 * shown first as a top item. setupViews waits for the refresh controller, then launches
 * loadSources on the lifecycle scope. loadSources fills the adapter with the types registered in
 * configAdapter. Choosing a source entry returns it to the calling activity and closes it. A
 * missing or empty source list shows the error state instead of a list.
 */
package app.listener2

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.base.BaseRecyclerFragment
import app.booktag.finishRefresh
import app.binding.VoteListBinding
import app.book2.BookSource
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.pay3.ItemClickListener
import com.frame.reader.R
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.provider.SourceProvider
import com.frame.reader.ui.provider.TopSourceProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch

/**
 * 换源界面 Fragment
 *
 * 展示当前书籍的书源列表，当前使用的书源置顶。
 *
 * @property bookId 书籍ID，取自参数 "bookId"，缺省为空字符串
 */
@Route(path = "/app/fragment_change_source")
class FragmentChangeSource : BaseRecyclerFragment() {

    /**
     * The layout is inflated lazily with the fragment's layoutInflater; the root view, list and
     * refresh layout all come from this one binding.
     */
    val viewBinding by ViewModelLazy2(VoteListBinding::class, { layoutInflater })

    /**
     * Lazy, so the arguments are read on first use; both providers and loadSources share this id.
     */
    val bookId by lazy { arguments?.getString("bookId") ?: "" }

    override fun getRecyclerView(): SwipeRecyclerView {
        return viewBinding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return viewBinding.swipeRefresh
    }

    override fun getRootView(): View {
        return viewBinding.root
    }

    /**
     * Only the SourceProvider gets a click listener here, so only plain source entries end the
     * screen.
     */
    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            TopSourceProvider.TopSourceItem::class.java,
            TopSourceProvider(bookId)
        )
        adapter.register(
            BookSource::class.java,
            SourceProvider(bookId).apply {
                // The tapped source goes back to the reader, which reads it as the result's "item".
                clickListener = ItemClickListener { source ->
                    activity?.setResult(Activity.RESULT_OK, Intent().putExtra("item", source))
                    activity?.finish()
                }
            }
        )
    }

    override fun setupTitle() {
        super.setupTitle()
        titleLayout?.setTitleText(R.string.select_source)
    }

    override fun setupViews() {
        refreshController.runWhenReady {
            lifecycleScope.launch {
                loadSources()
            }
        }
    }

    /**
     * 加载书籍的书源列表
     */
    private suspend fun loadSources() {
        showLoading()
        val result = BookManager.detailRepository.loadSources(bookId)
        val sourceList = result?.sourceList
        if (!sourceList.isNullOrEmpty()) {
            val items = NullSafeList<Any>()

            // Each entry is compared with the current source, and a match is inserted at index 0:
            // sources A, B, C with current B give [Top(B), A, C].
            for (source in sourceList) {
                val currentSource = BookManager.detailRepository.getCurrentSource(bookId)
                if (currentSource?.sourceId == source.sourceId) {
                    // 标记当前使用的源为置顶
                    items.add(0, TopSourceProvider.TopSourceItem(source.copy()))
                } else {
                    items.add(source.copy())
                }
            }
            // The whole list is replaced, so a reload never leaves old entries behind.
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            // Only the success path stops the refresh here; the empty path ends with showError.
            finishRefresh()
        } else {
            showError(null)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
