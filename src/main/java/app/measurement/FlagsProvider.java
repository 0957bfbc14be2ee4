/*
 * Shared DataLoader whose load() fetches flags from the source held by FlagFactory.INSTANCE on
 * every call, with no caching here.
 */
package app.measurement;

import app.ads.FlagHelper;
import app.internal.FlagFactory;

public final class FlagsProvider implements DataLoader {
    
    public static final FlagsProvider INSTANCE = new FlagsProvider();

    public static final FlagHelper helper = new FlagHelper();

    @Override
    public final Object load() {
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        return FlagFactory.INSTANCE.get().fetchFlags();
    }
}
