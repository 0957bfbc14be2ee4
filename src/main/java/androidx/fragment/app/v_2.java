package androidx.fragment.app;

import cn.jpush.android.helper.Logger;

public final class v_2 {

    /**
     * Appends to the caller's builder, so any text already in it stays at the front of the result.
     */
    public static String a(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        String joined = builder.toString();
        return joined;
    }

    /**
     * A null error message is appended as "null". The builder's whole content is logged as a
     * warning under tag.
     */
    public static void b(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        Logger.w(tag, builder.toString());
    }
}
