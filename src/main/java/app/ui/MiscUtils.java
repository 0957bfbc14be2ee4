package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import h7.b5_2;
import h7.d4_2;

import java.util.List;
import java.util.Objects;

import app.measurement.y3_2;

import app.crawl.NetBookExtractor;

import nn.c1_2;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ConvertUtils;

public final class MiscUtils
{
    public static nn.n_2 emptyResult(c1_2 parent, int mask) {
        return new nn.o_2<>(null);
    }

    public static final Object fetch(String source, NetBookExtractor parser, um.d_2 continuation) {
        if (parser == null) {
            parser = new NetBookExtractor();
        }
        return parser.metaParser.parse(source, null, continuation);
    }

    public static final String formatSize(Long size) {
        if (size == null) {
            return "";
        }
        String formatted = ConvertUtils.byte2FitMemorySize(size, 1);
        Intrinsics.checkNotNullExpressionValue(formatted, "byte2FitMemorySize(this, 1)");
        return formatted;
    }

    public static final int indexOfAny(String str, String chars, int startIndex) {
        for (int i = startIndex; i < str.length(); i++) {
            if (ln.s_2.F0(chars, str.charAt(i), false, 2)) {
                return i;
            }
        }
        return str.length();
    }
    public static String interleave(String higher, String lower) {
        int diff = higher.length() - lower.length();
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
        if ((mask & 1) != 0) {
            startIndex = 0;
        }
        if ((mask & 2) != 0) {
            endIndex = charSequence.length();
        }

        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (!(startIndex >= 0)) {
            throw new IllegalArgumentException(android.support.v4.media.b.b("beginIndex < 0: ", startIndex).toString());
        } else if (!(endIndex >= startIndex)) {
            throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.b.a("endIndex < beginIndex: ", endIndex, " < ", startIndex).toString());
        } else if (!(endIndex <= charSequence.length())) {
            throw new IllegalArgumentException(android.support.v4.media.a_2.f("endIndex > string.length: ", endIndex, " > ")
                    .append(charSequence.length()).toString());
        } else {
            long count = 0L;
            int i = startIndex;
            while (i < endIndex) {
                char c = charSequence.charAt(i);
                if (c < '\u0080') {
                    ++count;
                } else if (c < '\u0800') {
                    count += 2;
                } else if (c < '\ud800' || c > '\udfff') {
                    count += 3;
                } else {
                    // Surrogate: a valid pair takes 4 bytes, a lone surrogate counts as 1
                    int next = i + 1;
                    char low = next < endIndex ? charSequence.charAt(next) : '\0';
                    if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                        count += 4;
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
    public static h7.p_2 callFunction(h7.l_2 target, h7.p_2 function, d4_2 state, List args) {
        h7.t_2 name = (h7.t_2) function;
        if (target.a(name.a)) {
            h7.p_2 member = target.c(name.a);
            if (!(member instanceof h7.j_2)) {
                throw new IllegalArgumentException(String.format("%s is not a function", name.a));
            }
            return ((h7.j_2) member).b(state, args);
        }
        if (!"hasOwnProperty".equals(name.a)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", name.a));
        }
        b5_2.h("hasOwnProperty", 1, args);
        if (target.a(state.b((h7.p_2) args.get(0)).l())) {
            return h7.p_2.z0;
        }
        return h7.p_2.A0;
    }
    public static String lookupMapping(@Nullable String value, String[] keys, String[] values) {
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
    int identifier = resources.getIdentifier(
            "google_app_id", "string",
            TextUtils.isEmpty(contentString) ? y3_2.a(context) : contentString);
    String appId = null;
    if (identifier != 0) {
        try {
            appId = resources.getString(identifier);
        } catch(Resources.NotFoundException e) {
        }
    }
    return appId;
}
}
