/*
 * Click handler for one search history row that forwards its fixed keyword to the provider's
 * history listener.
 */
package app.search.bookstore;

import android.view.View;

import com.mileno.book.common.bookstore.search.provider.SearchHistoryProvider;

public final class SearchHistoryItemClickListener implements View.OnClickListener {
    public final SearchHistoryProvider provider;
    public final String keyword;

    public SearchHistoryItemClickListener(SearchHistoryProvider searchHistoryProvider, String string) {
        this.provider = searchHistoryProvider;
        this.keyword = string;
    }

    @Override
    public final void onClick(View view) {
        SearchHistoryProvider searchHistoryProvider = this.provider;
        String string = this.keyword;
        // The keyword is bound when the listener is built, so each row needs its own instance; a
        // null listener on the provider throws here.
        searchHistoryProvider.listener.onHistoryClick(string);
    }
}
