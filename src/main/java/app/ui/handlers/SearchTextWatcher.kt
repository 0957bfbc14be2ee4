/*
 * Pushes every edit of the search field into the shared view model's searchKey and sends the
 * activity's search pager back to its first page.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import com.mileno.book.common.bookstore.search.ActivitySearch

class SearchTextWatcher(private val activity: ActivitySearch) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text becomes an empty key.
        val text = s?.toString() ?: ""
        activity.searchViewModel.searchKey.value = text
        // 回到第一页
        activity.binding.searchPager.setCurrentItem(0, false)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
