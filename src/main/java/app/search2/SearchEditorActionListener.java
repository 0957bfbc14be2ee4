/*
 * Handles the search field's IME action. On go, search or done with non-empty text, it stores the
 * text as the fragment's keyword, hides the keyboard and starts a first-page refresh.
 */
package app.search2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

import book.search.FragmentBookFindSearch;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentBookFindSearch fragment;

    public SearchEditorActionListener(FragmentBookFindSearch bookFindSearchFragment) {
        this.fragment = bookFindSearchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        FragmentBookFindSearch bookFindSearchFragment = this.fragment;
        boolean result = false;
        // Only a submit action with a non-empty keyword starts the search
        if (actionId != EditorInfo.IME_ACTION_GO && actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE
                || (bookFindSearchFragment.keyword = bookFindSearchFragment.getViewBinding().etSearch.getText().toString()).length() == 0) {
            result = true;
        } else {
            KeyboardUtils.hideSoftInput(bookFindSearchFragment.getViewBinding().etSearch);
            bookFindSearchFragment.refreshFirst();
        }
        // Returns true only when the search started, which consumes the action; otherwise false
        // leaves default handling. For other actions the keyword is untouched, because || skips
        // the assignment.
        return !result;
    }
}
