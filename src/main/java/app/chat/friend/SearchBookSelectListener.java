package app.chat.friend;

import com.mileno.book.common.chat.provider.ChatSearchBookProvider;
import adapter.OnItemClickListener;
import detail.model.BookInfo;
import dn.l_2;

public final class SearchBookSelectListener implements OnItemClickListener{

    public final ChatSearchBookProvider provider;
    public final cn.l_2 onSelectCallback;

    public SearchBookSelectListener(
            ChatSearchBookProvider provider, cn.l_2 onSelectCallback) {
        this.provider = provider;
        this.onSelectCallback = onSelectCallback;
    }

    @Override
    public void onItemClick(int position, Object item) {

        ChatSearchBookProvider provider = this.provider;
        cn.l_2 onSelect = onSelectCallback;
        // A non-BookInfo item throws ClassCastException before any state changes.
        BookInfo bookInfo = (BookInfo) item;

        l_2.m(provider,"this$0");
        l_2.m(onSelect,"$onSelect");
        // The selection is stored before notifyDataSetChanged so the rebind sees the new position.
        // The callback runs only after the refresh.
        provider.selectedPosition = position;
        provider.adapter.notifyDataSetChanged();

        l_2.k(bookInfo,"item");
        onSelect.invoke(bookInfo);
    }

}
