/*
 * Sends every edit in the search box to the shared keyword value and returns the activity's pager
 * to its first page without animation.
 */
package search

import android.text.Editable
import android.text.TextWatcher
import com.mileno.book.common.bookstore.search.ActivitySearch

class SearchTextWatcher(private val searchActivity: ActivitySearch) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text is stored as an empty keyword.
        searchActivity.searchViewModel.keyword.value = s?.toString() ?: ""
        searchActivity.binding.viewPager.setCurrentItem(0, false)
    }

}
