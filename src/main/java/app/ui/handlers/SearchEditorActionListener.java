/*
 * Makes the search field's keyboard action press ActivitySearch's search button, so searching from
 * the keyboard runs the same handler as a tap.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mileno.book.common.bookstore.search.ActivitySearch;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ActivitySearch activity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        ActivitySearch activitySearch = this.activity;
        int classInit = ActivitySearch.CLASS_INIT;
        Intrinsics.checkNotNullParameter(activitySearch, "this$0");
        // IME actions GO, SEARCH and DONE press the search button
        if (actionId == 2 || actionId == 3 || actionId == 6) {
            // callOnClick runs the button's click listener directly.
            activitySearch.getBinding().searchButton.callOnClick();
        }
        // Returning true for every action, matched or not, consumes it, so the keyboard's default
        // handling never runs.
        return true;
    }

    public SearchEditorActionListener(ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }
}
