package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.mileno.book.common.chat.im.bean.MessageBean;

import h7.sa_2;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Pair;

public class CommonUtils implements i2_2 {
    public static final CommonUtils instance = new CommonUtils();

    @Override
    public Object H() {
        j2_2 flags = k2_2.b_3;
        return (int) sa_2.b.H().I();
    }


    public static final Iterator arrayIterator(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new dn.a_2<>(array);
    }


    /**
     * Returns "" for null or empty input, an empty key, malformed JSON or a missing key. Parse
     * errors are printed, not thrown.
     */
    public static String getJsonString(String jsonStr, String key) {
        if (jsonStr == null || jsonStr.length() == 0 || key.length() == 0) return "";
        try {
            JSONObject json = new JSONObject(jsonStr);
            if (key.length() != 0)
                try {
                    return json.getString(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes one "    at <frame>" line per element, each ending in a newline; an empty array gives
     * "".
     */
    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            builder.append("    at ");
            builder.append(element.toString());
            builder.append("\n");
        }
        return builder.toString();
    }


    public static final void subscribeWith(nn.g_2 source, nn.m0_2 observer){
        source.s(new nn.n0_2(observer));
    }

    /**
     * Other delegates get a new handle with 1. An sn.d_2 reuses its own handle when B() accepts
     * it; otherwise it gets a new handle with 2.
     */
    public static final nn.h_2 obtainHandle(um.d_2 delegate) {
        if (!(delegate instanceof sn.d_2)) {
            return new nn.h_2<>(delegate, 1);
        }
        nn.h_2 handle = ((sn.d_2) delegate).i();
        if (handle != null) {
            if (!handle.B()) {
                handle = null;
            }
            if (handle != null) {
                return handle;
            }
        }
        return new nn.h_2<>(delegate, 2);
    }

    /**
     * Resolves a relative URL against the site URL; returns an empty string if either is malformed.
     */
    public static final String resolveUrl(String relative, String siteURL) {
        Intrinsics.checkNotNullParameter(relative, "<this>");
        // Any exception, including one from a null or malformed siteURL, yields "".
        try {
            return new URL(new URL(siteURL), relative).toExternalForm();
        } catch (Exception e) {
            // malformed input falls through to the empty result
        }
        return "";
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * Shown when not sent by me, or when the type is "6" or "3" whatever the sender.
     */
    public static final boolean shouldDisplayMessage(MessageBean messageBean) {
        Intrinsics.checkNotNullParameter(messageBean, "<this>");
        return !messageBean.isFromMe() || Intrinsics.areEqual(messageBean.getMsgType(), "6") || Intrinsics.areEqual(messageBean.getMsgType(), "3");
    }

    public static final boolean hasSupportedType(MessageBean messageBean) {
        Intrinsics.checkNotNullParameter(messageBean, "<this>");
        // Only types "6" and "8" count as supported.
        return u0.h_2.g(new String[]{"6", "8"}).contains(messageBean.getMsgType());
    }

    /**
     * Returns the attribute of the first element whose pair.a attribute equals pair.b_3. Returns
     * "" when none matches, the attribute is null, or anything throws; the error goes to e2_2.g.
     */
    public static final String findElementValue(vp.f_2 document, Pair pair, String attribute) {
        try {
            Iterator iterator = document.b0().J().iterator();

            Object found;
            while(true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    vp.h_2 candidate = (vp.h_2) element;
                    if (!Intrinsics.areEqual(candidate.c((String) pair.a), pair.b_3)) {
                        continue;
                    }

                    found = element;
                    break;
                }

                found = null;
                break;
            }

            vp.l_2 match = (vp.h_2) found;
            String value;
            if (match != null) {
                value = match.c(attribute);
            } else {
                value = null;
            }

            if (value != null) {
                return value;
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        return "";
    }

    /**
     * Same as findElementValue, with the match fixed to the "property" attribute.
     */
    public static final String findPropertyValue(vp.f_2 document, String property, String attribute) {
        try {
            Iterator iterator = document.b0().J()
                    .iterator();

            vp.h_2 found;
            while(true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    vp.h_2 candidate = (vp.h_2) element;
                    if (!Intrinsics.areEqual(candidate.c("property"), property)) {
                        continue;
                    }

                    found = (vp.h_2) element;
                    break;
                }

                found = null;
                break;
            }

            vp.l_2 match = found;
            String value;
            if (match != null) {
                value = match.c(attribute);
            } else {
                value = null;
            }

            if (value != null) {
                return value;
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        return "";
    }

    /**
     * Splits the encoded query of the uri into decoded key/value pairs, keeping their order.
     */
    public static Map parseQueryParameters(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }
        Map<String, String> map = new LinkedHashMap<>();
        int start = 0;
        do {
            int end = encodedQuery.indexOf('&', start);
            if (end == -1) {
                end = encodedQuery.length();
            }
            int separator = encodedQuery.indexOf('=', start);
            // An '=' past the next '&' belongs to a later pair, so the name runs to the '&' and
            // the value is empty.
            if (separator > end || separator == -1) {
                separator = end;
            }
            String name = encodedQuery.substring(start, separator);
            if (!TextUtils.isEmpty(name)) {
                String value;
                if (separator == end) {
                    value = "";
                } else {
                    // Only the first '=' splits, so "k=1=2" gives the value "1=2".
                    separator++;
                    value = encodedQuery.substring(separator, end);
                }
                map.put(Uri.decode(name), Uri.decode(value));
            }
            // Steps past the '&'. An empty query passes once, skips its empty name and returns an
            // empty map.
            start = end + 1;
        } while (start < encodedQuery.length());
        // Callers cannot modify the returned map.
        return Collections.unmodifiableMap(map);
    }

    public static final void checkNotEmpty(CharSequence charSequence) {
        if (!isNullOrEmpty(charSequence))
            jo.h_2.b(charSequence);
    }

    public static final void requireNonEmpty(CharSequence charSequence) {
        if (charSequence.length() != 0)
            jo.h_2.b(charSequence);
    }


    /**
     * null sorts before any non-null value; the same reference, including two nulls, compares as
     * equal.
     */
    public static final int compareNullable(Comparable obj1, Comparable obj2) {
        if (obj1 == obj2) {
            return 0;
        }
        if (obj1 == null) {
            return -1;
        }
        if (obj2 == null) {
            return 1;
        }
        return obj1.compareTo(obj2);
    }
}
