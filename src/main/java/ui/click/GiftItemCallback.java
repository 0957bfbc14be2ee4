package ui.click;

import com.frame.reader.ui.provider.BookGiftProvider;

import app.book2.BookGiftWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records which gift was tapped in the gift list.
 */
public final class GiftItemCallback implements c2.l_2 {

    public final BookGiftProvider provider;

    public final c2.g_2 adapter;

    public GiftItemCallback(BookGiftProvider provider, c2.g_2 multiTypeAdapter) {
        this.provider = provider;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void e(int i, Object obj) {
        BookGiftProvider provider = this.provider;
        c2.g_2 multiTypeAdapter = this.adapter;
        BookGiftWrapper.BookGiftData data = (BookGiftWrapper.BookGiftData) obj;
        Intrinsics.checkNotNullParameter(provider, "$provider");
        Intrinsics.checkNotNullParameter(multiTypeAdapter, "$this_apply");
        provider.selectedId = data.getId();
        // A full refresh is used so that both the newly selected row and the previously selected
        // row are redrawn.
        multiTypeAdapter.notifyDataSetChanged();
    }
}
