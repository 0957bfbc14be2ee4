/*
 * Shows the chapter list of one book in a refreshable list, with a toolbar action to pick another
 * source and a toggle that flips the chapter order. The arguments set bookId, bookName and
 * inStore. Each refresh loads a BookSource (from the repository unless one is already held), then
 * that source's chapters, and fills the adapter. The loaded chapters and the order flag are kept
 * in fields, so the sort toggle and later refreshes both rebuild the items from that shared state.
 */
package app.drarator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.drarator.provider.BookMuluItemProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.lang.ref.WeakReference
import adapter.MultiTypeAdapter
import app.book2.BookChapterData as BookChapter
import app.book2.BookSource
import loadstate.LoadingCallback
import com.frame.reader.manager.BookManager
import databinding.BookMuluBinding
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import refreshlist.getController
import app.router3.AppHolder
import app.router3.Request
import app.util5.ResUtils as ResourceHelper
import viewbinding.ext.viewBinding

/**
 * 书籍目录
 */
@Route(path = "/app/fragment_book_mulu")
class BookMuluFragment : BaseRefreshListFragment() {
    val binding by viewBinding<BookMuluBinding>()
    override val emptyState: Any get() {
        return binding.llContent
    }

    /**
     * Empty when the bundle lacks "bookId"; the empty value is still passed to the picker and the
     * repositories.
     */
    var bookId: String = ""
    private var bookName = ""
    private var inStore = false
    /**
     * Null until a refresh loads it or the source picker returns one; once set, refreshes reuse it
     * instead of asking the repository.
     */
    var bookInfo: BookSource? = null
    /**
     * Last non-empty chapter list in repository order; the sort toggle does nothing while this is
     * null.
     */
    var chapters: List<BookChapter>? = null
    /**
     * True shows chapters in repository order, false shows them reversed; it starts true and only
     * the sort toggle flips it.
     */
    private var firstLoad = true

    override fun initArguments(bundle: Bundle?) {
        bookId = bundle?.getString("bookId").orEmpty()
        bookName = bundle?.getString("bookName").orEmpty()
        inStore = bundle?.getBoolean("inStore", false) ?: false
    }

    override fun onInitViews() {
        getBaseActivity().getToolbar()?.apply {
            addAction(textRes = 2131820932, colorRes = 2131099739) {
                val request = Request.RequestBuilder()
                // Falls back to the application when the fragment has no activity.
                request.contextRef = WeakReference(activity ?: AppHolder.application)
                request.setUri("/app/fragment_change_source")
                request.putStringExtra("bookId", bookId)
                request.startForResult { result ->
                    if (result.hasExtras("item")) {
                        // The chosen source is saved for this book before the reload, so the
                        // refresh uses it; if the extra is null, the refresh looks the source up
                        // again.
                        bookInfo = result.data?.getParcelableExtra<BookSource>("item")
                        BookManager.detailRepository.updateSource(bookId, bookInfo)
                        refreshData()
                    }
                }
            }
        }
        binding.btnRetry.setOnClickListener {
            refreshData()
        }
        binding.tvSort.setOnClickListener {
            chapters?.let {
                // Rebuilds from chapters, not from the current items, so for [c1, c2, c3] one tap
                // gives [c3, c2, c1] and a second tap gives [c1, c2, c3].
                firstLoad = !firstLoad
                if (firstLoad) {
                    binding.tvSort.text = ResourceHelper.getString(2131820948)
                } else {
                    binding.tvSort.text = ResourceHelper.getString(2131820949)
                }
                adapter.apply {
                    items.clear()
                    if (firstLoad) {
                        items.addAll(it)
                    } else {
                        items.addAll(it.reversed())
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    override val recyclerView: SwipeRecyclerView get() {
        return binding.rvItems
    }

    override fun createContentView(context: Context?): View {
        return binding.root
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return binding.swipeRefresh
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            BookChapter::class.java,
            BookMuluItemProvider(bookName, this)
        )
    }

    override fun initListeners() {
        // 初始化刷新控制器
        getController().startRefresh {
            lifecycleScope.launch {
                showLoading()
                // Only the first refresh, or one after a null picker result, queries the
                // repository.
                if (bookInfo == null) {
                    bookInfo = BookManager.detailRepository.getBookSource(bookId)
                }
                val source = bookInfo
                if (source == null) {
                    showEmptyView()
                    return@launch
                }
                setTitleText(source.name)
                val it = BookManager.bookRepository.getChapters(bookId, source)
                // A null or empty result shows the empty view but leaves earlier chapters and
                // items untouched.
                if (!it.isNullOrEmpty()) {
                    chapters = it
                    // A reversed order survives the refresh: the new chapters are reversed too and
                    // the label is set to match.
                    if (!firstLoad) {
                        binding.tvSort.text = ResourceHelper.getString(2131820949)
                        adapter.apply {
                            items.clear()
                            items.addAll(it.reversed())
                            notifyDataSetChanged()
                        }
                    } else {
                        binding.tvSort.text = ResourceHelper.getString(2131820948)
                        adapter.apply {
                            items.clear()
                            items.addAll(it)
                            notifyDataSetChanged()
                        }
                    }
                    showContent()
                } else {
                    showEmptyView()
                }
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
        const val DEFAULT_FLAG = 0
    }
}
