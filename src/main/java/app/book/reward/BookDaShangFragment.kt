/*
 * Shows a tabbed reward screen for one book, with a ranking page and a coin reward page under the
 * book's cover. It reads the book id and the starting tab from its arguments and passes the same
 * id to both child pages. It takes the cover from the cached book detail, not from a request. It
 * shares an activity-scoped view model with its pages, and all setup happens in onLazyCreate.
 */
package app.book.reward

import com.mileno.book.R
import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cf.BookCoinRankViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import viewbinding.ext.ViewBindingLazy
import app.imageext.loadUrlWithPlaceholder
import app.cache3.CacheStores
import kotlinx.coroutines.launch
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import util.DensityUtils as DensityUtil
import book.detail2.BookDetailInfoWrapper
import app.ui.binding.TabPagerBinding8

@SuppressLint("")
@Route(path = "/app/fragment_book_dashang")
class BookDaShangFragment : BaseFragment() {

    companion object {
        private const val INDEX = "index"
        const val DEFAULT_INDEX = 0
    }

    private val binding by ViewBindingLazy(TabPagerBinding8::class) { layoutInflater }
    private val viewModel: BookCoinRankViewModel by activityViewModels()
    /**
     * A missing argument gives an empty id, which still reaches both pages and the cache key.
     */
    private val bookId: String by lazy { arguments?.getString("bookId") ?: "" }
    /**
     * This index follows the order of the addPage calls below: 0 is the ranking page and 1 is the
     * coin reward page.
     */
    private val initialTabIndex: Int by lazy { arguments?.getInt(INDEX) ?: DEFAULT_INDEX }

    override fun onLazyCreate() {
        super.onLazyCreate()

        viewModel.userList.observe(this) { }

        viewModel.rankInfo.observe(this) { }

        // Show the cover from the cached book detail, if any
        lifecycleScope.launch {
            // The cache key is the id with "detail" appended, so "123" looks up "123detail". With
            // no cached entry or no bookInfo, the cover stays unset.
            val bookDetailCache =
                CacheStores.bookDetail.getObject(bookId + "detail", BookDetailInfoWrapper::class.java)
            bookDetailCache?.bookInfo?.let { bookInfo ->
                binding.ivBookImg.loadUrlWithPlaceholder(bookInfo.cover, DensityUtil.dp2px(5.0f))
            }
        }

        // Tab positions follow the order in which the pages are added here.
        TabLayoutPager(lifecycle, childFragmentManager, binding.viewPage2, binding.tabLayout).apply {
            addPage(RankHeaderFragment().apply {
                arguments = bundleOf("bookId" to bookId)
            }, getString(R.string.rank_and_support))

            addPage(CoinRewardFragment().apply {
                arguments = bundleOf("bookId" to bookId)
            }, getString(R.string.coin_reward))

            // The starting page is chosen inside apply, before bindPager() is called on the
            // configured pager.
            setCurrentPage(initialTabIndex)
        }.bindPager()
    }

    override fun createContentView(): View {
        return binding.root
    }
}
