/*
 * Static helpers for JSON lookup, stack-trace text, URL resolution, query-string parsing,
 * null-tolerant comparison, toasts, message type-code checks and jsoup head lookups. The methods
 * share no state, and the singleton instance holds none. The JSON, URL and jsoup lookups catch
 * their own errors and return an empty string instead of throwing. A caller therefore cannot tell
 * a missing value from an empty one.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.mileno.book.common.chat.im.bean.MessageBean;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import app.ui.ToastUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import kotlin.ResultKt;
import kotlin.Pair;

public class CommonUtils {
    public static final CommonUtils instance = new CommonUtils();

    /**
     * A null array throws at the parameter check before any iterator is made.
     */
    public static final Iterator arrayIterator(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArrayIteratorKt.iterator(array);
    }


    /**
     * Returns "" for null or empty JSON text, an empty key, text that is not a JSON object, or an
     * absent key. A null key throws at key.length(). Example: ("{\"a\":1}", "a") gives "1",
     * because JSONObject.getString turns the number into text.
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
     * Each frame becomes one line "    at <frame>" ending in a newline. An empty array gives "",
     * and a null array throws.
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


    /**
     * Resolves a relative URL against the site URL; returns an empty string if either is malformed.
     */
    public static final String resolveUrl(String relative, String siteURL) {
        // Only relative is checked for null here. A null or malformed siteURL makes the URL
        // constructor throw, which ends in the "" result.
        Intrinsics.checkNotNullParameter(relative, "<this>");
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

    public static final boolean shouldDisplayMessage(MessageBean messageBean) {
        Intrinsics.checkNotNullParameter(messageBean, "<this>");
        // True for any message whose isFromMe() is false, and also for type codes "6" and "3"
        // whatever the sender.
        return !messageBean.isFromMe() || Intrinsics.areEqual(messageBean.getMsgType(), "6") || Intrinsics.areEqual(messageBean.getMsgType(), "3");
    }

    public static final boolean hasSupportedType(MessageBean messageBean) {
        Intrinsics.checkNotNullParameter(messageBean, "<this>");
        // Only the codes "6" and "8" match, compared with equals, so a null type gives false.
        return CollectionsKt.listOf(new String[]{"6", "8"}).contains(messageBean.getMsgType());
    }

    /**
     * Returns the attribute of the first head element whose pair.first attribute equals
     * pair.second. Returns "" when none matches, the attribute is null, or anything throws; the
     * error goes to ResultKt.createFailure.
     */
    public static final String findElementValue(Document document, Pair pair, String attribute) {
        try {
            Iterator iterator = document.head().children().iterator();

            Object found;
            while(true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    Element candidate = (Element) element;
                    // jsoup attr returns "" for a missing attribute, so an element lacking
                    // pair.first matches only when pair.second is "". Matching uses equals, so
                    // pair.second must be a String to match anything.
                    if (!Intrinsics.areEqual(candidate.attr((String) pair.getFirst()), pair.getSecond())) {
                        continue;
                    }

                    found = element;
                    break;
                }

                found = null;
                break;
            }

            // Only direct children of head are scanned, in document order, and the first match
            // wins.
            Node match = (Element) found;
            String value;
            if (match != null) {
                value = match.attr(attribute);
            } else {
                value = null;
            }

            if (value != null) {
                return value;
            }
        } catch (Throwable e) {
            // The value from createFailure is not used, so any throwable, such as one from a null
            // document, ends in "".
            ResultKt.createFailure(e);
        }

        return "";
    }

    /**
     * Performs the same search as findElementValue with the matched attribute fixed to "property".
     * It returns the given attribute of the first head child whose "property" equals property, or
     * "" when nothing matches or anything throws.
     */
    public static final String findPropertyValue(Document document, String property, String attribute) {
        try {
            Iterator iterator = document.head().children()
                    .iterator();

            Element found;
            while(true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    Element candidate = (Element) element;
                    if (!Intrinsics.areEqual(candidate.attr("property"), property)) {
                        continue;
                    }

                    found = (Element) element;
                    break;
                }

                found = null;
                break;
            }

            Node match = found;
            String value;
            if (match != null) {
                value = match.attr(attribute);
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
            // A URI without a query gets an immutable empty map.
            return Collections.emptyMap();
        }
        Map<String, String> map = new LinkedHashMap<>();
        int start = 0;
        do {
            // Each pass handles one segment, from start up to the next '&' or the end of the text.
            int end = encodedQuery.indexOf('&', start);
            if (end == -1) {
                end = encodedQuery.length();
            }
            int separator = encodedQuery.indexOf('=', start);
            // An '=' found past this segment belongs to a later pair, so it is clamped to end and
            // the segment becomes a key with an empty value.
            if (separator > end || separator == -1) {
                separator = end;
            }
            String name = encodedQuery.substring(start, separator);
            // Segments with an empty name, such as those from "&&" or "=x", are skipped. Example:
            // "a=1&b&=x&a=2" gives {a="2", b=""}, and a keeps its first position.
            if (!TextUtils.isEmpty(name)) {
                String value;
                if (separator == end) {
                    value = "";
                } else {
                    separator++;
                    value = encodedQuery.substring(separator, end);
                }
                // Splitting happens before decoding, so %26 and %3D stay inside names and values.
                // A repeated key overwrites the earlier value.
                map.put(Uri.decode(name), Uri.decode(value));
            }
            // A trailing '&' pushes start to the length and ends the loop. An empty query runs one
            // pass and returns an empty map.
            start = end + 1;
        } while (start < encodedQuery.length());
        return Collections.unmodifiableMap(map);
    }

    public static final void checkNotEmpty(CharSequence charSequence) {
        // Shows the toast only for non-null, non-empty text.
        if (!isNullOrEmpty(charSequence))
            ToastUtils2.show(charSequence);
    }

    public static final void requireNonEmpty(CharSequence charSequence) {
        // Non-empty text is shown, and a null argument throws at length().
        if (charSequence.length() != 0)
            ToastUtils2.show(charSequence);
    }


    public static final int compareNullable(Comparable obj1, Comparable obj2) {
        // Identical references, including two nulls, give 0 without calling compareTo. Null sorts
        // first: (null, "a") gives -1.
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
