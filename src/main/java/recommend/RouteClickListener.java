/*
 * Navigates from a recommended post item through the router. Mode 0 opens the posting user's home
 * page, keyed by uuid. Any other mode opens book search, using the name of the first book in the
 * item as the keyword. Both paths give the RequestBuilder a WeakReference to AppHolder.application
 * before starting it.
 */
package recommend;

import android.app.Application;
import android.view.View;

import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;

import app.book.say.ObbeFenItem;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class RouteClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value opens book search.
     */
    public final int mode;
    public final ObbeFenItem item;

    /**
     * The item comes first and the mode second, the reverse of MultiClickListener's order.
     */
    public RouteClickListener(ObbeFenItem postItem, int type) {
        item = postItem;
        mode = type;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ObbeFenItem postItem = item;

                Intrinsics.checkNotNullParameter(postItem, "$item");
                RequestBuilder builder = new RequestBuilder();
                Application app = AppHolder.application;
                // The application must be initialized before a click; otherwise this throws and
                // nothing is started.
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder.contextRef = new WeakReference(app);
                String str = "/mitag/userHomePage";
                builder.setUri(str);
                String str2 = "uuid";
                // The user's uuid is passed unchanged as the "uuid" extra.
                String str3 = postItem.getUserInfo().getUuid();
                builder.putStringExtra(str2, str3);
                builder.start();
                break;
            default:
                postItem = item;

                Intrinsics.checkNotNullParameter(postItem, "$item");
                builder = new RequestBuilder();
                app = AppHolder.application;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder.contextRef = new WeakReference(app);
                String str4 = "/app/book_search";
                builder.setUri(str4);
                String str5 = "keyword";
                // Assumes getBookList() has at least one entry.
                String str6 = postItem.getBookList().get(0).getName();
                builder.putStringExtra(str5, str6);
                builder.start();
        }
    }
}
