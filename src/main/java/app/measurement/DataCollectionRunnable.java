/*
 * Applies a new default data-collection setting on the owner's sdk, logs the checks on the
 * outcome, and then tells the owner the setting changed.
 */
package app.measurement;

public final class DataCollectionRunnable implements Runnable {
    public final boolean enabled;
    public final AppMeasurementImpl owner;

    public DataCollectionRunnable(AppMeasurementImpl owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Both flags are read before the default is overwritten, because the checks below compare
        // against the earlier state.
        boolean wasDataCollectionEnabled = this.owner.sdk.isDataCollectionEnabled();
        boolean wasDataCollectionDefaultEnabled = this.owner.sdk.isDefaultDataCollectionEnabled();
        this.owner.sdk.dataCollectionDefault = this.enabled;
        // Warns when the requested default equals the previous one; for example, a previous
        // default of true with enabled true.
        if (wasDataCollectionDefaultEnabled == this.enabled) {
            this.owner.sdk.getLogger().warning.warn("Default data collection state already set to", this.enabled);
        }
        if (this.owner.sdk.isDataCollectionEnabled() == wasDataCollectionEnabled || this.owner.sdk.isDataCollectionEnabled() != this.owner.sdk.isDefaultDataCollectionEnabled()) {
            this.owner.sdk.getLogger().error.error("Default data collection is different than actual status", this.enabled, wasDataCollectionEnabled);
        }
        this.owner.onDataCollectionChanged();
    }
}
