/*
 * Gives Java code static forwards to Kotlin's Intrinsics checks, plus two text tests. Several
 * names share one Intrinsics call: the checkParameter pair, the three expression checks and the
 * three uninitialized throws.
 */
package app.util;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and equality checks the app's Java code calls, on Kotlin's own runtime checks.
 */
public class Checks {
    /**
     * Protected, so instances come only from app.util or subclasses.
     */
    protected Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * This is true only when text has a character above a space, so null, empty or all-space text
     * gives false, while " a " gives true.
     */
    public static boolean hasText(CharSequence text) {
        return !TextUtils.isEmpty(text) && TextUtils.getTrimmedLength(text) > 0;
    }

    /**
     * Unlike hasText, a key of only spaces passes, and just null or empty fails.
     */
    public static boolean isValidKey(String key) {
        return !TextUtils.isEmpty(key);
    }
}
