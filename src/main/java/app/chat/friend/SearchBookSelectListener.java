/*
 * Handles a book pick in a search list. It records the clicked position on the provider, rebinds
 * the adapter, then hands the BookDetailData to the selection callback.
 */
package app.chat.friend;

import com.mileno.book.common.chat.provider.ChatSearchBookProvider;
import adapter.OnItemClickListener;
import book.detail2.BookDetailData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SearchBookSelectListener implements OnItemClickListener{

    public final ChatSearchBookProvider provider;
    public final Function1 onSelectCallback;

    public SearchBookSelectListener(
            ChatSearchBookProvider provider, Function1 onSelectCallback) {
        this.provider = provider;
        this.onSelectCallback = onSelectCallback;
    }

    @Override
    public void onItemClick(int position, Object item) {

        ChatSearchBookProvider provider = this.provider;
        Function1 onSelect = onSelectCallback;
        BookDetailData bookInfo = (BookDetailData) item;

        Intrinsics.checkNotNullParameter(provider,"this$0");
        Intrinsics.checkNotNullParameter(onSelect,"$onSelect");
        // The selection is stored and the whole list is rebound before the callback runs, so by
        // the time the callback is invoked the provider already holds the new position.
        provider.setSelectedPosition(position);
        provider.adapter.notifyDataSetChanged();

        Intrinsics.checkNotNullExpressionValue(bookInfo,"item");
        onSelect.invoke(bookInfo);
    }

}
