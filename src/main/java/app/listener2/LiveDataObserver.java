/*
 * Observes LiveData and acts on each value by `kind`: 0 refreshes the web reader's state, 1 opens
 * a move-group dialog for book tag events aimed at the group detail screen, 2 rebuilds the
 * bookshelf list, and any other value reloads the writer's book data. Case 2 turns a BookStoreData
 * into adapter items, with the group wrapper first, then one bean per shelf book tagged with its
 * place in the run, plus a style row inserted within the first few. It replaces the adapter
 * contents or shows an empty state, and then refreshes the recommendation section.
 */
package app.listener2;

import androidx.lifecycle.Observer;

import adapter.MultiTypeAdapter;
import adapter.NullSafeList;

import app.ad.model.ItemStyle;
import app.bookgroup.BookMoveGroupDialog;
import app.bookshelf.BookShelfData;
import app.bookstore.data.BookStoreData;
import app.bookstore.data.BookStoreSettings;
import app.bookstore.group2.BookStoreGroupWrapper;
import app.bookstore.ui.BookStoreFragment;
import kotlin.collections.CollectionsKt;
import app.events.BookTagUpdateEvent;
import util.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import util.DensityUtils;
import app.util5.ResUtils;
import event.WebReaderEvent;
import app.writer.WriterBookCenterFragment;
import app.writer.BookUpdatedEvent;

import bookstore.groupdetail.BookStoreGroupDetailFragment;

import com.frame.reader.ui.ActivityWebReader;
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider;
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LiveDataObserver<T> implements Observer<T> {
    /**
     * 0, 1 and 2 select fixed branches; every other value reaches the writer branch.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0 -> {
                ActivityWebReader web = (ActivityWebReader)this.owner;
                WebReaderEvent event = (WebReaderEvent)value;
                Intrinsics.checkNotNullParameter(web, "this$0");
                // The event itself is ignored; any emission makes the reader re-check its state.
                web.handleReaderState();
            }

            case 1 -> {
                BookStoreGroupDetailFragment fragment = (BookStoreGroupDetailFragment)this.owner;
                BookTagUpdateEvent it = (BookTagUpdateEvent)value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Events carry a Kotlin class as tag, and only those tagged with
                // BookStoreGroupDetailFragment are handled here, so events meant for other screens
                // are skipped.
                if (Intrinsics.areEqual(it.tag, Reflection.getOrCreateKotlinClass(BookStoreGroupDetailFragment.class))) {
                    BookMoveGroupDialog dialog = new BookMoveGroupDialog(fragment);
                    // A move reloads the group's list.
                    dialog.setOnMoved(() -> { fragment.getController().refresh(false); return kotlin.Unit.INSTANCE; });
                    dialog.showSingleGroup(it.bookId);
                }
            }
            case 2 -> {
                BookStoreFragment fragment = (BookStoreFragment)this.owner;
                BookStoreData it = (BookStoreData)value;
                int defaultId = BookStoreFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null data shows the empty state with a null message and skips the recommendation
                // refresh.
                if (it==null) {
                    fragment.showEmpty(null);
                } else {
                    NullSafeList self = new NullSafeList();
                    List<BookShelfData> itemList = it.bookShelfList;
                    boolean result;
                    // Content exists when there are shelf books or a non-empty group list.
                    if (itemList.isEmpty()) {
                        BookStoreGroupWrapper wrapper = it.bookGroupWrapper;
                        Collection groups;
                        result = wrapper != null && (groups = wrapper.getList()) != null && !groups.isEmpty();
                    } else {
                        result = true;
                    }
                    if (result) {
                        BookStoreGroupWrapper wrapper = it.bookGroupWrapper;
                        Collection groups;
                        // A non-empty group wrapper goes in as a single item ahead of every book.
                        boolean isNotEmpty = wrapper != null && (groups = wrapper.getList()) != null && !groups.isEmpty();
                        if (isNotEmpty) {
                            self.add(it.bookGroupWrapper);
                        }

                        if (!itemList.isEmpty()) {
                            ArrayList list = new ArrayList();
                            for (BookShelfData book : itemList) {
                                // Group entries become group-provider beans and other books plain
                                // beans, in shelf order; both are later cast to BookStoreSettings,
                                // so both must extend it.
                                if (book.isGroup()) {
                                    list.add(new BookStoreWaterFullGroupProvider.Bean(book));
                                    continue;
                                }
                                list.add(new BookStoreWaterFullProvider.Bean(book));
                            }

                            // 1 = single item, 2 = first, 3 = middle, 4 = last
                            if (list.size() <= 1) {
                                // Worked values: a lone bean gets 1, and four beans get 2, 3, 3,
                                // 4.
                                BookStoreSettings first = (BookStoreSettings) ListUtils.first(list);
                                if (first != null) {
                                    first.initialCount = 1;
                                }
                            } else {
                                int index = 0;
                                for (Object element : list) {
                                    int next = index + 1;
                                    // The index can only go negative after int overflow, which
                                    // throws.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    BookStoreSettings item = (BookStoreSettings) element;
                                    int position = index == 0 ? 2 : index == list.size() - 1 ? 4 : 3;
                                    item.initialCount = position;
                                    index = next;
                                }
                            }

                            ArrayList itemList2 = new ArrayList();
                            itemList2.addAll(list);
                            // The style row goes in at index min(size, 3): with five beans it sits
                            // after the third, and with two beans it is appended at index 2.
                            itemList2.add(Math.min(itemList2.size(), 3), new ItemStyle("bookshelf_middle", 0, 0, ResUtils.getColor(2131099717), DensityUtils.dpToPx(12.0F)));
                            self.addAll(itemList2);
                        }
                    }

                    // Empty only when there are neither groups nor books.
                    if (!self.isEmpty()) {
                        fragment.showContent();
                        MultiTypeAdapter adapter = fragment.getAdapter();
                        // Adapter items are replaced as a whole, then the adapter is told to
                        // redraw everything.
                        adapter.items.clear();
                        adapter.items.addAll(self);
                        adapter.notifyDataSetChanged();
                        // After each update the list scrolls to adapter position 1.
                        fragment.getRecyclerView().getLayoutManager().scrollToPosition(1);
                    } else {
                        fragment.showEmpty(fragment.getEmptyMessage());
                    }

                    // Recommendations are refreshed whether content or the empty state was shown.
                    fragment.refreshRecommendBook(it.likeGuessBook);
                }
            }

            default -> {
                WriterBookCenterFragment fragment = (WriterBookCenterFragment)this.owner;
                BookUpdatedEvent it = (BookUpdatedEvent)value;
                int id = WriterBookCenterFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event itself is ignored; any emission reloads the writer's book data.
                fragment.loadBookData();
            }
        }
    }

    /**
     * Argument order is owner first, then kind.
     */
    public LiveDataObserver(Object view, int id) {
        this.kind = id;
        this.owner = view;
    }
}
