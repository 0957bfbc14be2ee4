/*
 * Runnable that fetches user properties from the connected measurement service into a shared
 * AtomicReference, then wakes one thread waiting on that reference. The whole run holds the
 * reference's monitor, so a waiting caller cannot resume until the result is set and notify has
 * been called.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher
implements Runnable {
    public final ServiceHelper service;
    public final AtomicReference result;
    public final String name;
    public final String origin;
    public final UserPropertyOptions options;
    public final boolean includeInternal;

    public UserPropertiesFetcher(ServiceHelper serviceHelper, AtomicReference atomicReference, String name, String origin, UserPropertyOptions userPropertyOptions, boolean includeInternal) {
        this.service = serviceHelper;
        this.result = atomicReference;
        this.name = name;
        this.origin = origin;
        this.options = userPropertyOptions;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                MeasurementServiceInterface measurementService = this.service.measurementService;
                // Without a connected service, the result becomes an empty list rather than
                // staying unset.
                if (measurementService == null) {
                    this.service.sdk.getLogger().legacyError.log("(legacy) Failed to get user properties; not connected to service", null, this.name, this.origin);
                    this.result.set(Collections.emptyList());
                } else {
                    // No app id is given here, so the options-based lookup is the one taken
                    if (TextUtils.isEmpty(null)) {
                        Objects.requireNonNull(this.options, "null reference");
                        this.result.set(measurementService.getUserPropertiesFiltered(this.name, this.origin, this.includeInternal, this.options));
                    } else {
                        this.result.set(measurementService.getUserProperties(null, this.name, this.origin, this.includeInternal));
                    }
                    // onPropertiesFetched runs only after a successful remote call, never on the
                    // empty-list paths.
                    this.service.onPropertiesFetched();
                }
            }
            catch (RemoteException remoteException) {
                this.service.sdk.getLogger().legacyError.log("(legacy) Failed to get user properties; remote exception", null, this.name, remoteException);
                this.result.set(Collections.emptyList());
            }
            finally {
                // notify sits in finally so that a waiter wakes even when an exception escapes. An
                // exception other than RemoteException, such as the one from a null options,
                // leaves the result at its previous value.
                this.result.notify();
            }
        }
    }
}
