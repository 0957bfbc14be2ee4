/*
 * Submits the text in the activity's search input as a search, or shows a toast asking for input
 * when it is empty.
 */
package app.ui.handlers

import android.widget.TextView
import app.ui.ToastUtils2
import com.mileno.book.common.bookstore.search.ActivitySearch

class SearchSubmitClick(private val activity: ActivitySearch) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        val keyword = activity.binding.searchInput.text.toString()
        if (keyword.isNotEmpty()) {
            activity.doSearch(keyword)
        } else {
            ToastUtils2.show("请输入搜索内容")
        }
    }
}
