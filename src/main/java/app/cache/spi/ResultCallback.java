package app.cache.spi;

import androidx.annotation.NonNull;

import core.Request;

/**
 * Callback for a finished request; the request is declared non-null.
 */
public interface ResultCallback {

    /**
     * @param request The Request.
     */
    void onResult(@NonNull Request request);

}
