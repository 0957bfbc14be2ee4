/*
 * Dialog button handler that clears the stored search history. It removes the saved search key
 * from the default cache store, then posts a clear-history event through the activity's view
 * model.
 */
package app.search.bookstore;

import android.content.DialogInterface;

import com.mileno.book.common.bookstore.search.provider.SearchHistoryProvider;

import app.cache3.CacheStores;
import app.search.SearchViewModel;

import java.util.Objects;

public final class ClearSearchHistoryListener implements DialogInterface.OnClickListener {
    public final SearchHistoryProvider provider;

    public ClearSearchHistoryListener(SearchHistoryProvider searchHistoryProvider) {
        this.provider = searchHistoryProvider;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SearchHistoryProvider searchHistoryProvider = this.provider;
        SearchViewModel searchViewModel = searchHistoryProvider.getActivity().getViewModel();
        // A missing view model throws here, before the cache is touched.
        Objects.requireNonNull(searchViewModel);
        CacheStores.Companion.getDefault().remove("KEY_SEARCH_KEY");
        searchViewModel.clearHistoryEvent.postValue(Boolean.TRUE);
    }
}
