/*
 * Collects data-collection settings for one app: the application Context and an optional
 * installation id come from the caller, and the names, token, timestamp, session id and enabled
 * flags are copied from an optional InitParams. Without InitParams, collection stays enabled and
 * every other field keeps its default.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Objects;

import platform.InitParams;

public final class DataCollectionConfig {
    public final Context appContext;
    @Nullable
    public String appName;
    @Nullable
    public String appVersion;
    @Nullable
    public String appToken;
    public long timestamp;
    @Nullable
    public String sessionId;
    @Nullable
    public final Long installationId;
    @Nullable
    public Boolean defaultCollectionEnabled;
    public boolean collectionEnabled;
    @Nullable
    public InitParams sourceSettings;

    public DataCollectionConfig(Context context, @Nullable InitParams settings, @Nullable Long installationId) {
        // Default used when no InitParams is given; only a non-null settings object overwrites it.
        this.collectionEnabled = true;
        Context appContext = context.getApplicationContext();
        Objects.requireNonNull(appContext, "null reference");
        this.appContext = appContext;
        this.installationId = installationId;
        if (settings != null) {
            this.sourceSettings = settings;
            this.appName = settings.appName;
            this.appVersion = settings.appVersion;
            this.appToken = settings.appToken;
            this.collectionEnabled = settings.collectionEnabled;
            this.timestamp = settings.timestamp;
            this.sessionId = settings.sessionId;
            Bundle metadata = settings.metadata;
            if (metadata != null) {
                // Stays null when the settings carry no metadata Bundle; otherwise it is the
                // Bundle's flag, with true when the key is absent.
                this.defaultCollectionEnabled = metadata.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
