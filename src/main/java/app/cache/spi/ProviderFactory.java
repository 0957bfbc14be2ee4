package app.cache.spi;

import android.content.Context;

import androidx.annotation.NonNull;

import core.Loader2;
import core.Request;

/**
 * The factory to create an instance of {@link Loader2}.
 *
 */
public interface ProviderFactory {

    /**
     * Create an instance of {@link Loader2}.
     *
     * @param context the context.
     * @param request The Request.
     * @return the instance of {@link Loader2}.
     */
    @NonNull
    Loader2 createProvider(@NonNull Context context, @NonNull Request request);

}
