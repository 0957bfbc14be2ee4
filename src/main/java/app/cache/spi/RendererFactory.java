package app.cache.spi;

import android.content.Context;

import androidx.annotation.NonNull;

import core.Decoder;
import core.Request;

/**
 * The factory to create an instance of {@link Decoder}.
 */
public interface RendererFactory {

    /**
     * Must return a non-null Decoder for the given request.
     */
    @NonNull
    Decoder createRenderer(@NonNull Context context, @NonNull Request request);
}
