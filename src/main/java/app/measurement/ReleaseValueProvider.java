/*
 * Singleton i2_2 whose H() returns gc_2.b.H().f(); it holds no state.
 */
package app.measurement;

import h7.gc_2;

public final class ReleaseValueProvider implements i2_2 {
    public final static ReleaseValueProvider instance =
            new ReleaseValueProvider();

    @Override
    public final Object H() {
        j2_2 flags = k2_2.b_3;
        return gc_2.b.H()
                .f();
    }
}
