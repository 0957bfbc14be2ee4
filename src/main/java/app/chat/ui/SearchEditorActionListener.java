/*
 * Editor action listener that makes the keyboard's action key in an ActivityChatSearchBook field
 * take the same path as tapping the search button.
 */
package app.chat.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mileno.book.common.chat.ActivityChatSearchBook;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ActivityChatSearchBook activity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ActivityChatSearchBook activity = this.activity;
        // IME actions GO, SEARCH and DONE trigger the search button
        if (i == 2 || i == 3 || i == 6) {
            activity.getViewBinding().btnSearch.callOnClick();
        }
        // Returning true for every action, including ones that start no search, consumes them all.
        return true;
    }

    public SearchEditorActionListener(ActivityChatSearchBook activity) {
        this.activity = activity;
    }
}
