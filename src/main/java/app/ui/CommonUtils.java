/*
 * Gathers static helpers: a once-set application context, radix and character checks, small set
 * builders, an error converter and a null-safe equality test.
 */
package app.ui;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import network.NetResult;

import me.wcy.common.net.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;

public class CommonUtils {

    public static Context appContext;

    /**
     * Keeps only the application context of the first non-null context. Null input and later calls
     * leave the stored value unchanged, so appContext stays null until init has run.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static final int checkRadix(int radix) {
        // Accepts 2 through 36 inclusive: 16 passes through unchanged, while 1 or 37 throws
        // IllegalArgumentException.
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
        return radix;
    }

    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        boolean result = false;
        if (c == other) {
            result = true;
        } else if (ignoreCase) {
            char upperCase = Character.toUpperCase(c);
            char upperCase2 = Character.toUpperCase(other);
            // Compares the uppercase forms, then the lowercase of those, so letters whose case
            // mapping is not one-to-one still match.
            result = upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
        }
        return result;
    }

    public static final boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }

    @SuppressWarnings("unchecked")
    public static final <T> Set<T> setOf(T... elements) {
        Set<T> result;
        // Zero elements give the empty set and one gives an immutable singleton. More give a
        // LinkedHashSet that keeps first-seen order and drops duplicates, so ("a", "b", "a")
        // yields [a, b].
        if (elements.length == 0) {
            result = SetsKt.emptySet();
        } else if (elements.length != 1) {
            result = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
            for (T element : elements) {
                result.add(element);
            }
        } else {
            result = singletonSet(elements[0]);
        }
        return result;
    }

    /**
     * Carries the exception's code and message into a result with null data.
     */
    public static final NetResult toError(ApiException e) {
        return new NetResult<>(e.code, e.getMessage(), null);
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
