/*
 * Shows a book's reward screen: a cover read from the book-detail cache, a "current/total" title
 * and a two-tab pager with the ranking tab and the coin tab. Both tabs get the same bookId. The
 * title follows the activity-scoped view model, which other fragments of the same activity share
 * through activityViewModels.
 */
package app.reward

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.cache3.CacheStores
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import app.ui.binding.TabPagerBinding8
import detail.model.BookDetailInfoWrapper
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import me.wcy.common.widget.pager.TabLayoutPager
import app.ui.util.loadUrlWithPlaceholder
import app.util.dp
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.viewmodel.RewardRankViewModel as RewardViewModel

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_book_dashang")
class FragmentBookDaShang : BaseFragment() {
    private val viewBinding: TabPagerBinding8 by ViewModelLazy2(TabPagerBinding8::class, { layoutInflater })
    private val viewModel: RewardViewModel by activityViewModels()
    /**
     * A missing argument gives an empty bookId, which then goes into the cache key and both tab
     * bundles.
     */
    private val bookId by lazy { arguments?.getString("bookId").orEmpty() }
    /**
     * Starting tab index, 0 when the argument is absent.
     */
    private val index by lazy { arguments?.getInt("index") ?: 0 }

    override fun createContentView() = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Each observer rebuilds the text from both LiveData values, so a change to either
        // refreshes the pair; for example, current 3 and total 10 read "3/10".
        viewModel.current.observe(this) {
            viewBinding.titleText.text = "${viewModel.current.value}/${viewModel.total.value}"
        }
        viewModel.total.observe(this) {
            viewBinding.titleText.text = "${viewModel.current.value}/${viewModel.total.value}"
        }
        lifecycleScope.launch {
            // The cache key is the bookId with "detail" appended, for example "42detail". A cache
            // miss or a null book_info leaves the cover unset.
            val result = CacheStores.bookDetail.getObject("${bookId}detail", BookDetailInfoWrapper::class.java)
            result?.book_info?.let { bookInfo ->
                viewBinding.ivBookImg.loadUrlWithPlaceholder(
                    bookInfo.coverUrl(),
                    5f.dp
                )
            }
        }
        TabLayoutPager(lifecycle, childFragmentManager, viewBinding.viewPage2, viewBinding.tabLayout).apply {
            addPage(FragmentRewardRank().apply {
                arguments = bundleOf("bookId" to this@FragmentBookDaShang.bookId)
            }, getString(R.string.app_reward_rank))
            addPage(CoinDaShangFragment().apply {
                arguments = bundleOf("bookId" to this@FragmentBookDaShang.bookId)
            }, getString(R.string.app_dashang_ticket))
            // The start tab is chosen before bindPager links the tab layout to the pager.
            setCurrentPage(index)
            bindPager()
        }
    }
}
