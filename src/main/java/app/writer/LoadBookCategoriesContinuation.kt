/*
 * Loads the writing categories through tryAwait, and returns early on a null result, leaving the
 * view state to the handler. A non-empty list gets one WriterBookCategoryFragment page and one tab
 * per category. Then the pager is attached and linked to the tab row.
 * LoadBookCategoriesContinuation wraps the load as a block that takes a CoroutineScope.
 */
package app.writer

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import app.http.cache.tryAwait
import com.mileno.book.R
import com.mileno.book.common.FragmentViewPage2
import com.mileno.book.common.evdetor.WriterApi
import app.beldevo.ViewPager2Delegate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the writing categories and fills the category tabs and pages.
 */
suspend fun BookCategoryFragment.loadBookCategories() {
    showLoading()
    val response = WriterApi.getWriterBookFenlei(null)
        .tryAwait(LoadBookCategoriesErrorHandler(this)) ?: return
    if (response.data.isNotEmpty()) {
        val list = response.data
        val builder = FragmentViewPage2.Builder(this, null)
        // Each page and its tab are added in the same pass, so tab i always lines up with page i.
        list.forEach {
            builder.add(
                WriterBookCategoryFragment::class.java,
                Bundle().apply {
                    // "pid" passes the category id to its page.
                    putLong("pid", it.id)
                }
            )
            val tabLayout = binding.tabLayout
            val tab = LayoutInflater.from(activity)
                .inflate(R.layout.item_tab, binding.tabLayout, false) as TextView
            tab.text = it.categoryName
            tabLayout.addView(tab)
        }
        builder.attach(binding.viewPager)
        binding.viewPager.let { vp ->
            vp.isUserInputEnabled = false
            vp.offscreenPageLimit = list.size
            ViewPager2Delegate(vp, binding.tabLayout, null)
        }
        showContent()
    } else {
        showEmptyView()
    }
}

/** The category load as the block that ViewReloadListenerA starts; its Java caller passes no continuation. */
class LoadBookCategoriesContinuation(
    private val fragment: BookCategoryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, and the completion passed to the constructor is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadBookCategories()
}
