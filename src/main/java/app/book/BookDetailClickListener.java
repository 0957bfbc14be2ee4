/*
 * Opens the book detail route when the view is clicked, passing the book's id as the "id"
 * parameter. OpenBook.lastBookId holds the id last opened, so a repeated click on the same book
 * opens nothing. The route builder gets a weak reference to the application held in AppContext.
 */
package app.book;

import android.app.Application;
import android.view.View;

import app.router2.RouteNavigator;

import com.frame.reader.manager.OpenBook;

import java.lang.ref.WeakReference;

import book.detail2.BookDetailData;

import core.AppContext;
import router.RouteBuilder;

import app.util.Checks;

public final class BookDetailClickListener implements View.OnClickListener {
    public final BookDetailData book;

    public BookDetailClickListener(BookDetailData book) {
        this.book = book;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookDetailData book = this.book;
        String id = book.getId();
        // Open the detail page only for a non-empty id that differs from the last opened one
        if (id != null && id.length() != 0 && !Checks.areEqual(OpenBook.lastBookId, id)) {
            // The id is stored before navigating, so a double tap or a second click on the same
            // book is ignored until some other id has been opened.
            OpenBook.lastBookId = id;
            RouteBuilder.RouteBuilderBuilder params = new RouteBuilder.RouteBuilderBuilder();
            Application application = AppContext.application;
            if (application == null) {
                Checks.throwUninitializedProperty("application");
                throw null;
            }
            params.contextRef = new WeakReference<>(application);
            RouteNavigator.open(params, "/app/fragment_book_detail", "id", id);
        }
    }
}
