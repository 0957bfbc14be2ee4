/*
 * Handles a tap on a reading-history entry by opening that book. Web entries are copied into a
 * WebBookBean and handed to the web-book opener. Local entries navigate to the book-detail route.
 * A static tag on OpenBook holds the last local id opened, so that the same book is not navigated
 * to twice in a row.
 */
package app.bookstore.readhistory;

import android.app.Application;

import app.router2.RouteNavigator;

import adapter.OnItemClickListener;

import com.frame.reader.manager.OpenBook;
import com.frame.reader.manager.OpenBookFormsKt;
import com.mileno.book.common.cache.LocalBookReadHistory;
import com.mileno.book.common.websearch.bean.WebBookBean;

import core.AppContext;
import router.RouteBuilder;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ReadHistoryClickHandler implements OnItemClickListener {
    /**
     * The handler holds no state, so this one shared instance can serve every history list.
     */
    public static final ReadHistoryClickHandler instance = new ReadHistoryClickHandler();

    @Override
    public final void onItemClick(int index, Object obj) {
        // The cast expects the adapter to pass a LocalBookReadHistory, and any other item type
        // throws ClassCastException; the index is not used.
        LocalBookReadHistory historyEntry = (LocalBookReadHistory) obj;

        if (historyEntry.isWebBook()) {
            String bookId;
            String name;
            WebBookBean webBookBean = new WebBookBean();
            // A null id or name becomes an empty string so the bean always carries non-null
            // values; the cover and link are passed through as they are.
            webBookBean.setBookId((bookId = historyEntry.getBookId()) == null ? "" : bookId);
            webBookBean.setBookName((name = historyEntry.getName()) == null ? "" : name);
            webBookBean.setBookCover(historyEntry.getCover());
            webBookBean.setBookLink(historyEntry.getBook_link());

            OpenBookFormsKt.openWebBook(OpenBookFormsKt.OpenBook(webBookBean.getBookId(), webBookBean.getBookName(), webBookBean));
        } else {
            String localBookId = historyEntry.getBookId();

            // A null or empty id means the tap does nothing.
            boolean noBookId = localBookId == null || localBookId.length() == 0;

            if (!noBookId) {
                // When lastTag already equals this id, the tap is ignored, so a second tap on the
                // same local book does not open its detail page again while the tag still holds
                // that id.
                if (!Intrinsics.areEqual(OpenBook.lastTag, localBookId)) {
                    OpenBook.lastTag = localBookId != null ? localBookId : "";

                    RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                    Application application = AppContext.application;
                    // AppContext.application must be set before any tap, or this throws an
                    // uninitialized-property exception.
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }

                    builder.contextRef = new WeakReference<>(application);
                    // The book id travels to the detail screen as the "id" route argument.
                    RouteNavigator.open(builder, "/app/fragment_book_detail", "id", localBookId);
                }
            }
        }
    }
}
