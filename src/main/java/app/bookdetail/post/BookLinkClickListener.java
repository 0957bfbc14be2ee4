/*
 * Routes a click by type. Type 0 opens the book detail route for an ObbeFenBookData's main id, and
 * any other type hands the clicked view to a callback owner.
 */
package app.bookdetail.post;

import android.app.Application;
import android.view.View;

import java.lang.ref.WeakReference;

import app.book.say.ObbeFenBookData;
import com.frame.reader.manager.OpenBook;
import kotlin.jvm.functions.Function1;
import core.AppContext;
import router.RouteBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 needs a ObbeFenBookData owner. Any other type invokes the owner as a Function1 with the
 * clicked view.
 */
public final class BookLinkClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;

    public BookLinkClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ObbeFenBookData book = (ObbeFenBookData) owner;
                // getBookMainId may return null or empty; in either case nothing navigates and
                // OpenBook.lastTag stays as it was.
                String bookId = book.getBookMainId();
                // Uses the same lastTag guard as BookActionClickListener, keyed by the main
                // book id.
                if (bookId != null && bookId.length() != 0 && !Intrinsics
                        .areEqual(OpenBook.lastTag, bookId)) {
                    OpenBook.lastTag = (bookId != null ? bookId : "");
                    RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                    Application app = AppContext.application;
                    // The route is built on the application context, held in a WeakReference,
                    // rather than on the clicked view's context.
                    builder.context = new WeakReference<>(app);
                    builder.path("/app/fragment_book_detail");
                    builder.withParam("id", bookId);
                    builder.navigate();
                }
                break;
            }
            // The Function1 is invoked raw with the View and its return value is dropped; an owner
            // of any other type throws ClassCastException.
            default: {
                ((Function1) owner).invoke(v);
                break;
            }
        }
    }
}
