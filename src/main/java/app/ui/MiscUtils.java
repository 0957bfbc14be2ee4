/*
 * Collects unrelated helpers: an empty deferred result, HTML metadata extraction, byte-size
 * formatting, character search and string interleaving. Others count UTF-8 bytes, look up values
 * in parallel arrays and read a string resource by name.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import app.crawl.NetBookExtractor;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ConvertUtils;

public final class MiscUtils
{
    public static kotlinx.coroutines.CompletableDeferred emptyResult(kotlinx.coroutines.Job parent, int mask) {
        // Returns a new deferred that is already completed with null.
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    public static final Object fetch(String source, NetBookExtractor parser, kotlin.coroutines.Continuation<? super String> continuation) {
        // A null parser is replaced with a new NetBookExtractor, and the method returns whatever
        // the suspending extractor call returns.
        if (parser == null) {
            parser = new NetBookExtractor();
        }
        return parser.getMetaParser().extractorHtml(source, null, continuation);
    }

    public static final String formatSize(Long size) {
        // A null size gives an empty string instead of a formatted size.
        if (size == null) {
            return "";
        }
        String formatted = ConvertUtils.byte2FitMemorySize(size, 1);
        Intrinsics.checkNotNullExpressionValue(formatted, "byte2FitMemorySize(this, 1)");
        return formatted;
    }

    public static final int indexOfAny(String str, String chars, int startIndex) {
        // The search is case-sensitive. When no character of chars occurs from startIndex on,
        // str.length() is returned rather than -1.
        for (int i = startIndex; i < str.length(); i++) {
            if (kotlin.text.StringsKt.contains(chars, str.charAt(i), false)) {
                return i;
            }
        }
        return str.length();
    }
    public static String interleave(String higher, String lower) {
        int diff = higher.length() - lower.length();
        // higher must be the same length as lower or one longer; for example, "ace" and "bd" give
        // "abcde".
        if (diff < 0 || diff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        } else {
            int newCapacity = higher.length() + lower.length();
            StringBuilder interleaved = new StringBuilder(newCapacity);

            for (int i = 0; i < higher.length(); ++i) {
                interleaved.append(higher.charAt(i));
                if (lower.length() > i) {
                    interleaved.append(lower.charAt(i));
                }
            }
            return interleaved.toString();
        }
    }
    public static long utf8Length$default(String charSequence, int startIndex, int endIndex, int mask) {
        // Mask bit 1 sets startIndex to 0, and bit 2 sets endIndex to the full length.
        if ((mask & 1) != 0) {
            startIndex = 0;
        }
        if ((mask & 2) != 0) {
            endIndex = charSequence.length();
        }

        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (!(startIndex >= 0)) {
            throw new IllegalArgumentException(("beginIndex < 0: " + startIndex).toString());
        } else if (!(endIndex >= startIndex)) {
            throw new IllegalArgumentException(("endIndex < beginIndex: " + endIndex + " < " + startIndex).toString());
        } else if (!(endIndex <= charSequence.length())) {
            throw new IllegalArgumentException(new StringBuilder("endIndex > string.length: ").append(endIndex).append(" > ")
                    .append(charSequence.length()).toString());
        } else {
            long count = 0L;
            int i = startIndex;
            while (i < endIndex) {
                char c = charSequence.charAt(i);
                // Counts bytes per UTF-8 rules: one below U+0080, two below U+0800 and three for
                // other non-surrogates, so "aé€" gives 1+2+3 = 6.
                if (c < '\u0080') {
                    ++count;
                } else if (c < '\u0800') {
                    count += 2;
                } else if (c < '\ud800' || c > '\udfff') {
                    count += 3;
                } else {
                    // Surrogate: a valid pair takes 4 bytes, a lone surrogate counts as 1
                    int next = i + 1;
                    // Past endIndex the low char is '\0', which fails the low-surrogate test, so a
                    // trailing high surrogate counts as one byte.
                    char low = next < endIndex ? charSequence.charAt(next) : '\0';
                    if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                        count += 4;
                        // A high surrogate followed by a low surrogate is one code point of four
                        // bytes, so both chars are skipped together.
                        i += 2;
                        continue;
                    }
                    ++count;
                    i = next;
                    continue;
                }
                ++i;
            }
            return count;
        }
    }
    public static String lookupMapping(@Nullable String value, String[] keys, String[] values) {
        // Only the first min(keys.length, values.length) pairs are searched. The first matching
        // key wins, a null value matches a null key, and no match returns null.
        int length = Math.min(keys.length, values.length);
        for (int i = 0; i < length; i++) {
            String key = keys[i];
            if (value == null && key == null) {
                return values[i];
            } else if (value != null && value.equals(key)) {
                return values[i];
            }
        }
        return null;
    }
@Nullable
public static String getGoogleAppId(
        Context context, String elementLabel, String contentString) {
    Objects.requireNonNull(context, "null reference");
    Resources resources = context.getResources();
    // Looks up a string named google_app_id in the package named by contentString, or in this
    // app's own package when contentString is null or empty.
    int identifier = resources.getIdentifier(
            "google_app_id", "string",
            TextUtils.isEmpty(contentString) ? context.getPackageName() : contentString);
    String appId = null;
    // getIdentifier returns 0 when no such resource exists, and a NotFoundException at read time
    // also leaves the result null.
    if (identifier != 0) {
        try {
            appId = resources.getString(identifier);
        } catch(Resources.NotFoundException e) {
        }
    }
    return appId;
}
}
