/*
 * Lists the volumes of the book whose id arrives as the book_id argument and returns the picked
 * volume to the calling activity. Without that argument the page shows an error view, and neither
 * refresh nor load-more fetches anything. The title bar action opens the volume editor for the
 * same book and refreshes the list when the editor returns a result. The item provider's callback
 * sends the chosen volume back through ActivityResultSender.
 */
package app.writer

import com.mileno.book.R
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.binding.FragmentWriterBookVolumeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.evdetor.provider.WriterBookVolumeProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import router.RouteBuilder
import writer.WriterBookVolumeData as BookVolume
import router.ActivityResultSender
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@Route(path = "/app/fragment_writer_book_volume")
class VolumeSelectFragment : BaseRefreshListFragment() {
    val binding by ViewModelLazy2(FragmentWriterBookVolumeBinding::class, { layoutInflater })

    /**
     * Read lazily from the arguments once; null marks a call without a book and is checked before
     * every fetch.
     */
    val bookId by lazy { arguments?.getString("book_id") }

    override fun onInitViews() {
        super.onInitViews()
        if (bookId == null) {
            showErrorView("参数错误")
            return
        }
        baseActivity.getTitleBar()?.setRightText(text = "+ 新建分卷", textColor = R.color.colorAccent) {
            val navigator = RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_book_edit_volume")
                .withInt("KEY_EXTRA", Int.MIN_VALUE)
            navigator.postcard?.withString("book_id", bookId)
            navigator.navigateForResult(baseActivity) { refreshData() }
        }
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override val emptyState: Any get() {
        return binding.content
    }

    override val recyclerView: SwipeRecyclerView get() {
        return binding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return binding.swipeRefresh
    }

    override fun createContentView(context: Context): View {
        return binding.root
    }

    override fun getPageTitle(): String {
        return "选择分卷"
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            BookVolume::class.java,
            WriterBookVolumeProvider(baseActivity, {
                refreshData()
            }) {
                val sender = ActivityResultSender(baseActivity)
                // The volume is sent under the volume key only when its id is not empty, but the
                // result is set in both cases, so an empty id returns without a volume.
                if (it.id.isNotEmpty()) {
                    sender.send("volume", it)
                }
                sender.setResult()
            },
        )
    }

    override fun initListeners() {
        // Copied to a local so both lambdas capture the same controller instance.
        val controller = controller
        controller.startRefresh {
            if (bookId == null) return@startRefresh
            lifecycleScope.launch {
                VolumeRefreshJob(
                    this@VolumeSelectFragment,
                    controller
                ).execute()
            }
        }
        // Load-more runs VolumeInitialLoadJob behind the same bookId guard as refresh.
        controller.enableLoadMore {
            if (bookId == null) return@enableLoadMore
            lifecycleScope.launch {
                VolumeInitialLoadJob(
                    controller,
                    this@VolumeSelectFragment
                ).execute()
            }
        }
    }
}
