/*
 * Callback that switches the search activity's pager to the given index without animation.
 */
package search

import com.mileno.book.common.bookstore.search.ActivitySearch

class SearchPageSelectedListener(private val searchActivity: ActivitySearch) : (Int) -> Unit {
    override fun invoke(i: Int) {
        searchActivity.binding.viewPager.setCurrentItem(i, false)
    }
}
