/*
 * Singleton Supplier whose get reads the current SettingsFlags value afresh on each call.
 */
package app.measurement;

import platform.SettingsFlags;

public final class SettingsSupplier implements Supplier {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object get() {
        SupplierContext context = Suppliers.context;
        return SettingsFlags.INSTANCE.get().value();
    }
}
