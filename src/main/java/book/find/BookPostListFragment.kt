/*
 * Lists the posts of one book, named by the "bookId" argument, with pull-to-refresh and load-more.
 * setupViews gives the loadingController two callbacks that launch PostListRefreshCoroutine and
 * PostListPageCoroutine on lifecycleScope. Those objects read bookId and write into listAdapter
 * and the controller. rvItems and swipeRefresh from the lazily inflated binding serve as
 * BaseListFragment's list view and refresh view.
 */
package book.find

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import adsdk.util.AdUtils
import adapter.MultiTypeAdapter
import app.book.say.ObbeFenItem
import app.list.BaseListFragment
import app.ui.binding.FragmentBookPostListBinding
import app.bookdetail.post.BookDetailPostAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

class BookPostListFragment : BaseListFragment() {

    private val viewBindingLazy = ViewBindingLazy(FragmentBookPostListBinding::class, PostListInflaterProvider(this))
    val viewBinding get() = viewBindingLazy.value
    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }
    /**
     * Both flags are on, so BaseListFragment is told to include an empty view and to report empty
     * results for this list.
     */
    override val includeEmptyView: Boolean
        get() = true
    override val shouldReportEmpty: Boolean
        get() = true

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    var bookId = ""

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }


    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or a missing key leaves bookId as an empty string, and that value is
        // still sent to the API unchanged.
        bookId = bundle?.getString("bookId", "") ?: ""
    }

    override fun setupViews() {
        val controller = loadingController
        // Each refresh and each load-more starts a new coroutine; nothing here cancels or skips a
        // run that is still in progress.
        controller.setOnRefresh {
            lifecycleScope.launch {
                PostListRefreshCoroutine.run(fragment = this@BookPostListFragment, controller = controller)
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                PostListPageCoroutine.run(controller = controller, fragment = this@BookPostListFragment)
            }
        }
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only ObbeFenItem has a renderer registered here, so the list shows only rows of that
        // type.
        adapter.register(ObbeFenItem::class.java, BookDetailPostAdapter(fragment = this))
    }
    
    override fun pageName(): String {
        // The page name is passed through AdUtils.translateText instead of being returned as the
        // literal.
        return AdUtils.translateText("书友发现")
    }

    private class PostListInflaterProvider(private val fragment: Fragment) : () -> LayoutInflater {
        override fun invoke(): LayoutInflater {
            return fragment.layoutInflater
        }
    }


}
