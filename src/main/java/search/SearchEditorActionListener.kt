package search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.mileno.book.common.bookstore.search.ActivitySearch

/** The search box's keyboard action: search, go or done searches the typed words; other actions are left to the box. */
class SearchEditorActionListener(private val searchActivity: ActivitySearch) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_GO && actionId != EditorInfo.IME_ACTION_DONE) return false
        searchActivity.searchKey(view.text.toString())
        return true
    }
}
