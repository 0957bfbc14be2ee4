/*
 * Stores the application Context of any given Context, not the given one itself, and throws if
 * that is null.
 */
package app.measurement;

import android.content.Context;

import java.util.Objects;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context context){
        Context appContext = context.getApplicationContext();
        Objects.requireNonNull(appContext, "null reference");
        this.appContext = appContext;
    }
}
