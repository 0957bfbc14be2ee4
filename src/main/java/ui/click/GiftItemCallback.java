/*
 * Item-click callback for a gift list. Tapping a gift stores its id as the provider's selection
 * and then redraws the whole adapter.
 */
package ui.click;

import com.frame.reader.ui.provider.BookGiftProvider;

import adapter.MultiTypeAdapter;
import adapter.OnItemClickListener;

import app.book2.BookGiftWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class GiftItemCallback implements OnItemClickListener<BookGiftWrapper.BookGiftData> {

    public final BookGiftProvider provider;

    public final MultiTypeAdapter adapter;

    public GiftItemCallback(BookGiftProvider provider, MultiTypeAdapter multiTypeAdapter) {
        this.provider = provider;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void onItemClick(int i, BookGiftWrapper.BookGiftData obj) {
        BookGiftProvider provider = this.provider;
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        BookGiftWrapper.BookGiftData data = (BookGiftWrapper.BookGiftData) obj;
        Intrinsics.checkNotNullParameter(provider, "$provider");
        Intrinsics.checkNotNullParameter(multiTypeAdapter, "$this_apply");
        // Only the id is stored. The provider keeps this selection, and GiftDialogClickListener
        // reads it when sending.
        provider.setSelectedId(data.getId());
        // A full refresh rebinds every row, so any row that depends on the selected id redraws,
        // including the one that was selected before.
        multiTypeAdapter.notifyDataSetChanged();
    }
}
