/*
 * Handles a click on a book-detail list item by routing to the book detail screen, passing the
 * item's book id as the "id" extra. A static last-opened tag blocks a repeat open of the same id,
 * and empty ids are ignored.
 */
package app.cache;

import adapter.OnItemClickListener;

import android.app.Application;

import com.frame.reader.manager.OpenBook;

import book.detail2.BookDetailData;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import app.router3.AppHolder;
import app.router3.Request;

public final class OpenBookDetailListener implements OnItemClickListener<BookDetailData> {

    @Override
    public void onItemClick(int position, BookDetailData item) {
        String str = item.getBookId();
        // A null or empty id, or one equal to OpenBook.lastTag, returns at once, so a second click
        // on the same book does nothing.
        if ((str == null || str.length() == 0) || Intrinsics.areEqual(OpenBook.lastTag, str)) {
            return;
        }
        // The tag is recorded before routing starts; str is known non-null here.
        OpenBook.lastTag = str == null ? "" : str;
        Request.RequestBuilder builder = new Request.RequestBuilder();
        Application application = AppHolder.application;
        if (application != null) {
            // The application is held through a weak reference as the request's context.
            builder.contextRef = new WeakReference<>(application);
            builder.setUri("/app/fragment_book_detail").putStringExtra("id", str).start();
            return;
        }
        // This throws when AppHolder.application was never set, so the following throw null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    static {
        instance = new OpenBookDetailListener();
        contextCleaner = new OpenBookDetailListener();
        contextSaver = new OpenBookDetailListener();
    }

    public static final OpenBookDetailListener instance;

    public static final OpenBookDetailListener contextCleaner;

    public static final OpenBookDetailListener contextSaver;
}
