/*
 * Defers building a ConfigLoader for one client and key: each call() creates a fresh ConfigLoader
 * and returns it wrapped in a ServiceWrapper.
 */
package app.measurement;

import java.util.concurrent.Callable;

import app.internal.ServiceWrapper;

public final class ConfigLoaderTask implements Callable {
    public final MeasurementClient client;
    public final String key;

    public ConfigLoaderTask(MeasurementClient client, String key) {
        this.client = client;
        this.key = key;
    }

    @Override
    public final Object call() {
        MeasurementClient client = this.client;
        String key = this.key;
        return new ServiceWrapper(new ConfigLoader(client, key));
    }
}
