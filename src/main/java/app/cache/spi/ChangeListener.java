/*
 * Callback told about a request together with its configuration before and after a change.
 */
package app.cache.spi;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import config.Config;

import core.Request;

public interface ChangeListener {

    /**
     * RestrictTo limits calls to the library, its group and subclasses.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onChange(@NonNull Request request, @NonNull Config oldConfig, @NonNull Config newConfig);
}
