/*
 * Static helpers for text: rendering stack frames, building US-locale date-time formats from
 * DateFormat styles, null and emptiness checks, counting UTF-8 bytes in a char range, and
 * splitting a URI query into an ordered, read-only map. Each method works only on its arguments.
 */
package app.util2;

import android.net.Uri;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import s8.by0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 扩展方法工具类
 */
public class StringUtils {

    public StringUtils() {
    }

    /**
     * Format Throwable print stack trace.
     *
     * @param stackTraceElements stack trace from normal exceptions.
     * @return the string of stack trace.
     */
    public static String stackTraceToString(StackTraceElement[] stackTraceElements) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement traceElement : stackTraceElements) {
            // Each frame becomes one line with a four-space indent and a trailing newline, so an
            // empty array gives an empty string.
            sb.append("    at ").append(traceElement.toString()).append("\n");
        }
        return sb.toString();
    }

    public static final by0 DEFAULT = new by0(0);


    /**
     * Builds the pattern from a date part and a time part joined by a space, ignoring the device
     * locale; for example MEDIUM date with SHORT time gives "MMM d, yyyy h:mm a". Any style
     * outside the four DateFormat constants throws.
     */
    public static DateFormat dateTimeFormat(int dateStyle, int timeStyle) {
        String skeleton;
        switch (dateStyle) {
            case DateFormat.FULL:
                skeleton = "EEEE, MMMM d, yyyy";
                break;

            case DateFormat.LONG:
                skeleton = "MMMM d, yyyy";
                break;

            case DateFormat.MEDIUM:
                skeleton = "MMM d, yyyy";
                break;

            case DateFormat.SHORT:
                skeleton = "M/d/yy";
                break;

            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        skeleton += " ";

        switch (timeStyle) {
            case DateFormat.FULL:
                skeleton += "h:mm:ss a z";
                break;

            case DateFormat.LONG:
                skeleton += "h:mm:ss a z";
                break;

            case DateFormat.MEDIUM:
                skeleton += "h:mm:ss a";
                break;

            case DateFormat.SHORT:
                skeleton += "h:mm a";
                break;

            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }

        return new SimpleDateFormat(skeleton, Locale.US);
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static void checkNotNull(Object obj, String name) {
        if (obj == null) {
            throw new IllegalArgumentException(name + " can not be null!");
        }
    }

    /**
     * Bit 1 of operationType resets the start to 0 and bit 2 sets the end to the string length;
     * the range must then satisfy 0 <= i <= i2 <= length, or it throws.
     */
    public static long utf8Length(String string, int i, int i2, int operationType) {
        if ((operationType & 1) != 0) {
            i = 0;
        }
        if ((operationType & 2) != 0) {
            i2 = string.length();
        }
        Intrinsics.checkNotNullParameter(string, "<this>");

        if (!(true ? i >= 0 : i >= 0)) {
            throw new IllegalArgumentException(("beginIndex < 0: " + i).toString());
        }
        if (!(true ? i2 >= i : i2 >= i)) {
            throw new IllegalArgumentException(("endIndex < beginIndex: " + i2 + " < " + i).toString());
        }
        if (!(true ? i2 <= string.length() : i2 <= string.length())) {
            throw new IllegalArgumentException(("endIndex > string.length: " + i2 + " > " + string.length()).toString());
        }
        long utf8Size = 0L;
        // Counts bytes per char: below 128 is 1, below 2048 is 2, other non-surrogates are 3; for
        // "aé€" the sum is 1 + 2 + 3 = 6.
        while (i < i2) {
            char charAt = string.charAt(i);
            if (charAt < 128) {
                utf8Size++;
                i++;
            } else if (charAt < 2048) {
                utf8Size += 2;
                i++;
            } else if (charAt < 55296 || charAt > 57343) {
                utf8Size += 3;
                i++;
            } else {
                int i3 = i + 1;
                char charAt2 = i3 < i2 ? string.charAt(i3) : (char) 0;
                // A high surrogate followed within the range by a low surrogate counts 4 bytes and
                // consumes both chars; any other surrogate counts 1 byte and advances one char.
                if (charAt > 56319 || 56320 > charAt2 || charAt2 >= 57344) {
                    utf8Size++;
                    i = i3;
                } else {
                    utf8Size += 4;
                    i += 2;
                }
            }
        }
        return utf8Size;
    }

    /**
     * Parses the query of the specified {@code uri} into a map of its name-value parameters.
     * This assumes that all parameters are encoded with UTF-8. This is <b>not</b> a multi-map,
     * so keys that are set multiple times will only have the last value returned to the caller.
     *
     * @return A map that is immutable and is never null; If the uri has no query parameters,
     * this method will return an immutable empty map.
     */
    public static Map<String, String> parseQuery(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }

        // LinkedHashMap keeps first-insertion order and a repeated name overwrites its value in
        // place, so "a=1&b&a=3" yields {a=3, b=}.
        Map<String, String> paramsMap = new LinkedHashMap<>();
        int start = 0;
        do {
            int next = encodedQuery.indexOf('&', start);
            int end = (next == -1) ? encodedQuery.length() : next;

            int separator = encodedQuery.indexOf('=', start);
            // An '=' past the current '&', or none at all, means the pair has no value, so the
            // name runs to the end.
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = encodedQuery.substring(start, separator);
            // Pairs with an empty name, such as "=x" or the gap in "&&", are dropped.
            if (!TextUtils.isEmpty(name)) {
                String value = (separator == end) ? "" : encodedQuery.substring(separator + 1, end);
                paramsMap.put(Uri.decode(name), Uri.decode(value));
            }
            // Stepping past the '&' and stopping once start reaches the length means a trailing
            // '&' adds no entry.
            start = end + 1;
        } while (start < encodedQuery.length());

        return Collections.unmodifiableMap(paramsMap);
    }
}
