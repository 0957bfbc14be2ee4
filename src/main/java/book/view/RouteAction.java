/*
 * Turns a list-item click into a router navigation request. The mode chosen at construction picks
 * the target: mode 0 opens the book detail page with the book's id, and any other mode opens the
 * author's home page with the author name. Both paths build a RequestBuilder that holds a
 * WeakReference to the application stored in AppHolder, set a route URI and one string extra, then
 * start the request. BOOK_DETAIL and AUTHOR_HOME are shared ready-made instances for the two
 * modes.
 */
package book.view;

import android.app.Application;

import adapter.OnItemClickListener;

import app.author.data.AuthorData;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;

import com.frame.reader.manager.OpenBook;

import book.detail2.BookDetailData;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class RouteAction implements OnItemClickListener {

    /**
     * Shared instance for book items; onItemClick expects a BookDetailData in this mode.
     */
    public static final RouteAction BOOK_DETAIL = new RouteAction(0);
    /**
     * Shared instance for author items; any mode other than 0 takes this path, so the value 1
     * itself is never checked.
     */
    public static final RouteAction AUTHOR_HOME = new RouteAction(1);

    public final int mode;

    public RouteAction(int type) {
        this.mode = type;
    }

    @Override
    public final void onItemClick(int index, Object obj) {
        switch (mode) {
            case 0:
                BookDetailData bean = (BookDetailData) obj;
                String nativeId = bean.getBookId();
                // A null or empty book id sets flag, and the click then does nothing.
                boolean flag = (nativeId == null || nativeId.length() == 0) ? true : false;
                // A click on the book whose id equals OpenBook.lastTag is ignored. For example,
                // after id "42" was opened, another tap on "42" starts nothing until lastTag holds
                // a different value.
                if (!flag && !Intrinsics.areEqual(OpenBook.lastTag, nativeId)) {
                    String empty = "";
                    String str3;
                    if (nativeId == null) {
                        str3 = empty;
                    } else {
                        str3 = nativeId;
                    }
                    // The id is recorded before navigation starts, so a second quick click on the
                    // same book already sees it and is dropped.
                    OpenBook.lastTag = str3;
                    RequestBuilder builder = new RequestBuilder();
                    Application app = AppHolder.application;
                    // AppHolder.application must be set before any click; otherwise this throws
                    // UninitializedPropertyAccessException and no navigation happens.
                    if (app == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    WeakReference weakReference = new WeakReference(app);
                    builder.contextRef = weakReference;
                    String str = "/app/fragment_book_detail";
                    builder.setUri(str);
                    String str2 = "id";
                    builder.putStringExtra(str2, nativeId);
                    builder.start();
                }
                return;
            default:
                // The author path has no lastTag check, so each click starts a new navigation.
                AuthorData item = (AuthorData) obj;
                RequestBuilder builder2 = new RequestBuilder();
                Application app2 = AppHolder.application;
                if (app2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                WeakReference weakReference2 = new WeakReference(app2);
                builder2.contextRef = weakReference2;
                String str4 = "/app/fragment_writer_home_page";
                builder2.setUri(str4);
                String str5 = "author";
                String str6 = item.getAuthor();
                builder2.putStringExtra(str5, str6);
                builder2.start();
        }
    }
}
