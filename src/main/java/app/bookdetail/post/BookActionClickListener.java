/*
 * Handles two unrelated clicks, chosen by type. Type 0 treats owner as BookDetailData and opens
 * the book detail route for its id. Any other type treats owner as FragmentWebBookStore and
 * toggles select-all for its list. If owner does not match the type, the cast throws
 * ClassCastException.
 */
package app.bookdetail.post;

import android.app.Application;
import android.view.View;

import com.frame.reader.manager.OpenBook;
import com.mileno.book.common.websearch.bean.WebBookBean;

import java.lang.ref.WeakReference;

import app.websearch.store.FragmentWebBookStore;
import book.detail2.BookDetailData;
import core.AppContext;
import router.RouteBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BookActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;

    public BookActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                BookDetailData bookDetailData = (BookDetailData) owner;
                String bookId = bookDetailData.getBookId();
                // Empty ids are skipped, as is an id equal to OpenBook.lastTag, so a repeated
                // tap on the same book navigates only once while the tag holds it.
                if (bookId != null && bookId.length() != 0 && !Intrinsics
                        .areEqual(OpenBook.lastTag, bookId)) {
                    // The tag is set before navigating, so a second tap with the same id is
                    // dropped until something else changes OpenBook.lastTag.
                    OpenBook.lastTag = (bookId != null ? bookId : "");
                    RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                    Application app = AppContext.application;
                    // The route starts from the application context held in a WeakReference, not
                    // from the clicked view's activity.
                    builder.context = new WeakReference<>(app);
                    builder.path("/app/fragment_book_detail");
                    builder.withParam("id", bookId);
                    builder.navigate();
                }
                break;
            }
            default: {
                final FragmentWebBookStore fragment = (FragmentWebBookStore) owner;
                // With 5 items and 5 selected, the map is cleared. With 3 selected, all 5 are put
                // by book id and existing keys are overwritten. If items share an id, the map
                // stays smaller than the list, so the sizes never match and each tap selects
                // again.
                if (fragment.bookAdapter.items.size() == fragment.selectedBooks.size()) {
                    fragment.selectedBooks.clear();
                } else {
                    for (WebBookBean webBook : fragment.bookAdapter.items)
                        fragment.selectedBooks.put(webBook.getBookId(), webBook);
                }
                // The whole adapter is refreshed because the tap may change any row's selection.
                fragment.bookAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
