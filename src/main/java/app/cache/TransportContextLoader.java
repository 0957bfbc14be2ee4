package app.cache;

import a6.p_2;

import adapter.OnItemClickListener;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.frame.reader.manager.OpenBook;

import detail.model.BookInfo;

import h6.u_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.router3.AppHolder;
import app.router3.Request;

public final class TransportContextLoader implements u_2.b, OnItemClickListener {

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // DISTINCT over the join returns each context at most once, and only contexts that have at
        // least one event.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                p_2.a_2 builder = p_2.a();
                builder.b(rawQuery.getString(1));
                builder.c(k6.a_2.b(rawQuery.getInt(2)));
                String string = rawQuery.getString(3);
                // A null extras column stays null. Otherwise the value is decoded with Base64 flag
                // 0, the default.
                byte[] extras = string == null ? null : Base64.decode(string, 0);
                a6.i_2.b extrasBuilder = (a6.i_2.b) builder;
                extrasBuilder.b = extras;
                arrayList.add(extrasBuilder.a());
            }
            return arrayList;
        } finally {
            rawQuery.close();
        }
    }

    @Override
    public void onItemClick(int position, Object item) {
        String str = ((BookInfo) item).getBookId();
        // Empty ids are ignored, and so is a repeat of the last opened id, so clicking the same
        // book twice in a row opens it once.
        if ((str == null || str.length() == 0) || Intrinsics.areEqual(OpenBook.lastTag, str)) {
            return;
        }
        // Set before the application check, so it stays set even when that check throws below.
        OpenBook.lastTag = str == null ? "" : str;
        Request.RequestBuilder builder = new Request.RequestBuilder();
        Application application = AppHolder.application;
        if (application != null) {
            // The request keeps only a weak reference to the application.
            builder.contextRef = new WeakReference<>(application);
            builder.setUri("/app/fragment_book_detail").putStringExtra("id", str).start();
            return;
        }
        // Throws when the application was never set. The throw null line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    static {
        // None of the three instances holds state, so they all behave the same.
        contextQuery = new TransportContextLoader();
        contextCleaner = new TransportContextLoader();
        contextSaver = new TransportContextLoader();
    }

    public static final TransportContextLoader contextQuery;

    public static final TransportContextLoader contextCleaner;

    public static final TransportContextLoader contextSaver;
}
