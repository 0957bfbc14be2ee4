/*
 * BaseConfig variant whose isCollectionEnabled always reports false, whatever the ConfigSource
 * holds.
 */
package app.measurement;

public final class CollectionDisabledConfig extends BaseConfig {

    public CollectionDisabledConfig(ConfigSource configSource) {
        super(configSource);
    }

    @Override
    public final boolean isCollectionEnabled() {
        return false;
    }
}
