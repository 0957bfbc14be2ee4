/*
 * Defers building the remote config service for one client and key: each call() creates a new
 * RemoteConfigService and returns it wrapped in a NamedService labelled "internal.remoteConfig".
 */
package app.measurement;

import java.util.concurrent.Callable;

import app.internal.NamedService;
import app.util4.RemoteConfigService;

public final class RemoteConfigTask implements Callable {
    public final MeasurementClient client;
    public final String key;

    public RemoteConfigTask(MeasurementClient client, String key) {
        this.client = client;
        this.key = key;
    }

    @Override
    public final Object call() {
        MeasurementClient client = this.client;
        String key = this.key;
        return new NamedService("internal.remoteConfig", new RemoteConfigService(client, key));
    }
}
