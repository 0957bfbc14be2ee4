/*
 * Appends strings to a caller's builder and so changes it: appendAll returns the builder's full
 * text, and logWarning adds the error's message and logs that as a warning.
 */
package androidx.fragment.app;

import cn.jpush.android.helper.Logger;

public final class BuilderConcat {

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static void logWarning(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        Logger.w(tag, builder.toString());
    }
}
