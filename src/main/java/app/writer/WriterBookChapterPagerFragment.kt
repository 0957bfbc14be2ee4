/*
 * Shows one book's chapters as three WriterChapterListFragment pages for the same book id, inside
 * a ViewPager2 that is linked to a strip of tab views. The pages use types 0, 2 and 1, in that
 * order. initArguments must run before initView, because initView reads both lateinit fields and
 * would throw if they were unset. The title bar shows the book name and has a right action that
 * opens the chapter-add route, carrying the current book as a parcelable.
 */
package app.writer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.FragmentViewPage2
import app.measurement.dp
import app.ui.binding.TabPagerBinding10
import app.ui.binding.TextViewBinding2
import me.BaseFragment2
import pager.ViewPagerTabLinker
import routes.buildChapterAddRoute
import viewbinding.ext.viewBinding
import writer.WriterBookData

class WriterBookChapterPagerFragment : BaseFragment2() {

    private lateinit var bookName: String

    private lateinit var bookId: String

    private val viewBinding: TabPagerBinding10 by viewBinding {layoutInflater }

    private fun createTextView(title: String): TextView {
        // The tab view is inflated with attachToRoot false, so the caller must add it to tabLayout
        // itself.
        val textView = TextViewBinding2.inflate(layoutInflater, viewBinding.tabLayout, false)
            .root
        textView.text = title
        textView.setPadding(15.dp, 0, 15.dp, 0)
        return textView
    }

    /**
     * A missing bundle or key falls back to an empty string, so after this call both lateinit
     * fields are always set.
     */
    override fun initArguments(bundle: Bundle?) {
        bookId = bundle?.getString("") ?: ""
        bookName = bundle?.getString("name") ?: ""
    }

    override fun initView() {
        super.initView()
        setTitle(bookName)
        // maxEms 9 keeps the right-hand label from crowding a long book name in the title.
        toolbarHost().titleBar?.rightBinding?.labelText?.maxEms = 9
        toolbarHost().titleBar?.setRightAction("", icon = 2131099741) {
            // WriterBookData is rebuilt from the current fields on each click.
            val data = WriterBookData(id = bookId, bookName = bookName)
            val route = buildChapterAddRoute()
            // If postcard is null, the route still navigates, but without the book attached.
            route.postcard?.withParcelable("book", data)
            route.navigate()
        }
        val builder = FragmentViewPage2.Builder(this, null)
        val fragmentIntro = bundleOf("book_id" to bookId, "type" to 0)
        builder.add(WriterChapterListFragment::class.java, fragmentIntro)
        // Each tab view is added right after its page, so tab index i matches page index i.
        viewBinding.tabLayout.addView(createTextView(""))
        val fragmentReviewed = bundleOf("book_id" to bookId, "type" to 2)
        builder.add(WriterChapterListFragment::class.java, fragmentReviewed)
        viewBinding.tabLayout.addView(createTextView(""))
        val fragmentRevising = bundleOf("book_id" to bookId, "type" to 1)
        builder.add(WriterChapterListFragment::class.java, fragmentRevising)
        viewBinding.tabLayout.addView(createTextView(""))
        builder.setViewPager(viewBinding.viewPager)
        // 禁止左右滑动切换tab
        viewBinding.viewPager.isUserInputEnabled = false
        // With three pages and a limit of 2 on each side, every page stays within reach of any
        // other, so all three stay alive.
        viewBinding.viewPager.offscreenPageLimit = 2
        ViewPagerTabLinker(
            viewBinding.viewPager,
            viewBinding.tabLayout,
            null
        )
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getToolbarVisibility(): Boolean {
        return true
    }

    override fun isLoadingEnabled(): Boolean {
        return true
    }
}
