/*
 * Hook run with a context to set up work for one request.
 */
package app.cache.spi;

import android.content.Context;

import androidx.annotation.NonNull;

import core.Request;

public interface Initializer {

    void init(@NonNull Context context, @NonNull Request request);
}
