/*
 * Builds strings in new builders. concat joins four strings in order, and logDebug joins prefix
 * and message and logs the result at debug level under the given tag.
 */
package androidx.fragment.app;

import cn.jpush.android.helper.Logger;

public final class StringConcat {

    public static String concat(String first, String second, String third, String fourth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static void logDebug(String prefix, String message, String tag) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(message);
        Logger.d(tag, builder.toString());
    }
}
