/*
 * Queries a content URI through the context's ContentResolver for the single column "_data" and
 * returns that column's string from the first row.
 */
package app.qrscan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ContentUriHelper {
    // Reads the "_data" column of the first row the content URI resolves to.
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // A null cursor or an empty result returns null; a missing column throws from
            // getColumnIndexOrThrow.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // Closed on every path, including when the query or the column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
