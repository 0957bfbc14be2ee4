package h7;

import app.measurement.i2_2;

/**
 * The supplier of the measurement flag values (the shrunk build's name): H() gives the current values, c()
 * the flag that LogMessageFormatter reads, off unless set.
 */
public final class gc_2 implements i2_2 {
    public static final gc_2 b = new gc_2();

    private final Values values = new Values();

    @Override
    public Values H() {
        return values;
    }

    public static final class Values {
        public Object c() {
            return Boolean.FALSE;
        }
    }
}
