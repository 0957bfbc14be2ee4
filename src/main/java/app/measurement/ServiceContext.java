/*
 * Base context tied to one AppMeasurementSdk owner, which the constructor requires to be non-null.
 * flush and reset forward to the owner's service registry, fetched through getServices on each
 * call.
 */
package app.measurement;

import android.content.Context;

import java.util.Objects;

import org.checkerframework.dataflow.qual.Pure;

import app.common.Clock;
import app.tasks.TaskRunner;

public class ServiceContext implements ServiceProvider {
    public final AppMeasurementSdk owner;

    public ServiceContext(AppMeasurementSdk owner) {
        // A null owner fails here with a NullPointerException reading "null reference", not later
        // at first use.
        Objects.requireNonNull(owner, "null reference");
        this.owner = owner;
    }

    public void flush() {
        this.owner.getServices().flush();
    }

    public void reset() {
        this.owner.getServices().reset();
    }

    @Override
    @Pure
    public final Clock getClock() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final Logger getLogger() {
        throw null;
    }

    @Override
    @Pure
    public final TaskRunner getTaskRunner() {
        throw null;
    }

    @Override
    @Pure
    public final ServiceRegistry getServices() {
        throw null;
    }
}
