/*
 * Offers static numeric helpers for distances, sums and rounding. Others read bounded system
 * properties, wrap results into failure or handler states, and retry a call with the Binder caller
 * identity cleared.
 */
package app.ui;

import android.os.Binder;

import h7.j5_2;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class MathUtils {

    /**
     * Returns the Euclidean distance, so (0,0) to (3,4) gives sqrt(9+16) = 5.
     */
    public static float distance(float x0, float y0, float x1, float y1) {
        float x_coor = x0 - x1;
        float y_coor = y0 - y1;
        return (float) Math.sqrt(x_coor * x_coor + y_coor * y_coor);
    }

    public static float distanceInt(int x0, int y0, int x1, int y1) {
        int x_coor = x0 - x1;
        int y_coor = y0 - y1;
        return (float) Math.sqrt(y_coor * y_coor + x_coor * x_coor);
    }
    public static final Object unwrapResult(Object value, um.d_2 continuation) {
        // A value of type nn.r_2 becomes a Kotlin failure holding its a field, and anything else
        // is returned unchanged.
        return value instanceof nn.r_2 ? ResultKt.createFailure(((nn.r_2) value).a) : value;
    }
    public static int sum(int[] input) {
        // An empty array sums to 0.
        int total = 0;
        for (int item : input) {
            total += item;
        }
        return total;
    }
    /**
     * A missing property yields default_value. A set value must parse and lie within
     * min_value..max_value inclusive, or an IllegalStateException names the key and the value.
     */
    public static final long getLongProperty(String key, long default_value, long min_value, long max_value) {
        long result = default_value;
        String value = getProperty(key);
        if (value != null) {
            Long v = ln.n_2.q0(value);
            // A null parse result is reported as an unrecognized value rather than falling back to
            // the default.
            if (v == null) {
                StringBuilder message = new StringBuilder();
                message.append("System property '");
                message.append(key);
                message.append("' has unrecognized value '");
                message.append(value);
                message.append('\'');
                throw new IllegalStateException(message.toString());
            } else if (min_value <= v && v <= max_value) {
                result = v;
            } else {
                StringBuilder message = new StringBuilder();
                message.append("System property '");
                message.append(key);
                message.append("' should be in range ");
                message.append(min_value);
                message.append("..");
                message.append(max_value);
                message.append(", but is '");
                message.append(v);
                message.append('\'');
                throw new IllegalStateException(message.toString());
            }
        }
        return result;
    }

    public static final String getProperty(String key) {
        int unused = sn.r_2.a;
        String value = null;
        try {
            // A SecurityException is swallowed, so a blocked read looks like an unset property and
            // callers use their defaults.
            value = System.getProperty(key);
        } catch (SecurityException e) {
        }
        return value;
    }

    public static final boolean getBooleanProperty(String key, boolean default_value) {
        String value = getProperty(key);
        // Boolean.parseBoolean yields true only for "true" in any letter case, and any other set
        // value gives false.
        return value != null ? Boolean.parseBoolean(value) : default_value;
    }

    public static int getIntProperty$default(String key, int default_value, int min_value, int max_value, int mask, Object unused) {
        // Mask bit 4 replaces min_value with 1, and bit 8 replaces max_value with
        // Integer.MAX_VALUE, so mask 12 checks the range 1..2147483647.
        return (int) getLongProperty(key, default_value, (mask & 4) != 0 ? 1 : min_value, (mask & 8) != 0 ? Integer.MAX_VALUE : max_value);
    }

    public static long getLongProperty$default(String key, long default_value, long min_value, long max_value, int mask, Object unused) {
        return getLongProperty(key, default_value, (mask & 4) != 0 ? 1L : min_value, (mask & 8) != 0 ? Long.MAX_VALUE : max_value);
    }

    public static final Object toState(Object result, Function1 handler) {
        // A throwable found in result is wrapped as a failure state. Otherwise result stays as it
        // is, or is paired with handler when one is given.
        Throwable exception = qm.e_2.a(result);
        if (exception == null) {
            if (handler != null) {
                result = new nn.s_2(result, handler);
            }
        } else {
            result = new nn.r_2(exception, false, 2);
        }
        return result;
    }

    // Retries the call with the caller's identity cleared if it was denied
    public static Object callWithClearedIdentity(j5_2 call) {
        Object result;
        try {
            // The first attempt runs with the current calling identity, and only a
            // SecurityException triggers a single retry.
            result = call.H();
        } catch (SecurityException e) {
            // Clearing the identity makes the retry run as this process. The finally block
            // restores the identity even if the retry throws, and a second SecurityException
            // propagates.
            long identity = Binder.clearCallingIdentity();
            try {
                result = call.H();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        return result;
    }

    public static int roundHalfUp(float number) {
        // Adds 0.5 away from zero and then truncates, so 2.5 gives 3, -2.5 gives -3 and -2.4 gives
        // -2.
        return (int) (number + (number < (float) 0 ? (float) -0.5 : (float) 0.5));
    }

    public static boolean equalsNullable(Object o, Object other) {
        boolean result = false;
        if (o == other) {
            result = true;
        } else if (o != null && o.equals(other)) {
            result = true;
        }
        return result;
    }
}
