/*
 * Singleton Supplier that, on each get call, reads the current value from the shared ConfigFlags
 * supplier rather than caching it.
 */
package app.measurement;

import platform.ConfigFlagValues;
import platform.ConfigFlags;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        SupplierContext context = Suppliers.context;
        return ((ConfigFlagValues) ConfigFlags.INSTANCE.supplier.get()).currentValue();
    }
}
