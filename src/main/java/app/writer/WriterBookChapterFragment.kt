/*
 * Shows one book's chapters as three tabs that cannot be swiped. Each tab is a chapter list
 * fragment that receives the book id and a type code. A toolbar action opens the chapter editor
 * for the same book. initArguments must run before onViewCreated, because both lateinit fields are
 * used there to build the tab bundles and the editor's book data.
 */
package app.writer

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.FragmentViewPage2
import app.base.BaseLoadFragment
import databinding.ItemTabTextBinding
import databinding.WriterBookChapterBinding
import extensions.roundInt
import app.router2.RouteNavigator.writerEditChapterFragment
import writer.WriterBookData
import app.writer.WriterChapterListFragment as ChapterTabFragment
import app.beldevo.ViewPager2Delegate
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_writer_book_chapter")
class WriterBookChapterFragment : BaseLoadFragment() {

    private val viewBinding by ViewBindingLazy(WriterBookChapterBinding::class, { layoutInflater })

    /**
     * Gets an empty string when the argument is missing, so it is never null once initArguments
     * has run.
     */
    lateinit var bookId: String
    lateinit var bookName: String

    override fun initArguments(bundle: Bundle?) {
        bookId = bundle?.getString("id").orEmpty()
        bookName = bundle?.getString("name").orEmpty()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        setTitle(bookName)
        // Limits the toolbar title to 9 ems. The whole chain is skipped without error if the
        // toolbar holder, binding or title is null.
        baseActivity.toolbarHolder?.binding?.title?.maxEms = 9
        baseActivity.toolbarHolder?.addMenuItem("+ 新增章节", textColor = R.color.color_FF0000) {
            val router = writerEditChapterFragment()
            // The editor receives only the book's id and name, packed into a parcelable
            // WriterBookData.
            router.postcard?.withParcelable("book", WriterBookData(id = bookId, bookName = bookName))
            router.navigate()
        }
        // Pages and tabs stay aligned only because each add is followed by its matching addView.
        // The type codes run 0, 2, 1 across the three tabs, so a tab's index is not its type.
        FragmentViewPage2.Builder(this, null).apply {
            //没有发布的章节
            val arg0 = Bundle().apply {
                putString("book_id", bookId)
                putInt("type", 0)
            }
            add(ChapterTabFragment::class.java, arg0)
            viewBinding.tabLayout.addView(createTabTextView(this@WriterBookChapterFragment, "草稿箱"))
            //发布成功
            val arg1 = Bundle().apply {
                putString("book_id", bookId)
                putInt("type", 2)
            }
            add(ChapterTabFragment::class.java, arg1)
            viewBinding.tabLayout.addView(createTabTextView(this@WriterBookChapterFragment, "已发布章节"))
            //回收站
            val arg2 = Bundle().apply {
                putString("book_id", bookId)
                putInt("type", 1)
            }
            add(ChapterTabFragment::class.java, arg2)
            viewBinding.tabLayout.addView(createTabTextView(this@WriterBookChapterFragment, "回收站"))
            attachTo(viewBinding.viewPager).apply {
                // With swiping off, pages change only through the tabs. An offscreen limit of 2
                // keeps all three pages alive whichever page is shown.
                viewBinding.viewPager.isUserInputEnabled = false
                viewBinding.viewPager.offscreenPageLimit = 2
                // The delegate is built from the pager and the tab layout and is not kept in a
                // field.
                ViewPager2Delegate(viewBinding.viewPager, viewBinding.tabLayout, null)
            }
        }
    }

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun createContentView(context: Context): View = viewBinding.root

    private companion object {
        /**
         * Inflates a tab label with the tab layout as parent but does not attach it, so the
         * caller's addView does the attaching. The left and right padding are 15 converted through
         * roundInt.
         */
        fun createTabTextView(context: WriterBookChapterFragment, value: String) =
            ItemTabTextBinding.inflate(context.layoutInflater, context.viewBinding.tabLayout, false)
                .root.apply {
                    text = value
                    setPadding(15.roundInt(), 0, 15.roundInt(), 0)
                }
    }

}
