/*
 * Converts between integer method codes 1 to 8 and HTTP method names, in the order GET, POST, PUT,
 * DELETE, PATCH, HEAD, OPTIONS, TRACE, and reports which codes carry a request body. The variants
 * differ only on unknown input: toMethodName and hasBody throw NullPointerException via throw
 * null, toMethodNameOrNull returns a null reference, and fromMethodName throws
 * IllegalArgumentException. showForRequest is a separate view helper that sets a layout's
 * visibility and returns a binding.
 */
package app.reward;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import app.binding.ProfileBinding;

import java.util.Objects;

public final class HttpMethods {

    /**
     * For example, 5 returns "PATCH"; 0, 9 or any negative code reaches throw null.
     */
    public static final String toMethodName(int i) {
        if (i == 1) {
            return "GET";
        }
        if (i == 2) {
            return "POST";
        }
        if (i == 3) {
            return "PUT";
        }
        if (i == 4) {
            return "DELETE";
        }
        if (i == 5) {
            return "PATCH";
        }
        if (i == 6) {
            return "HEAD";
        }
        if (i == 7) {
            return "OPTIONS";
        }
        if (i == 8) {
            return "TRACE";
        }
        throw null;
    }

    public static final String toMethodNameOrNull(int i) {
        if (i == 1) {
            return "GET";
        }
        if (i == 2) {
            return "POST";
        }
        if (i == 3) {
            return "PUT";
        }
        if (i == 4) {
            return "DELETE";
        }
        if (i == 5) {
            return "PATCH";
        }
        if (i == 6) {
            return "HEAD";
        }
        if (i == 7) {
            return "OPTIONS";
        }
        if (i == 8) {
            return "TRACE";
        }
        // An unknown code returns a null reference, which callers can detect with a null
        // check.
        return null;
    }

    /**
     * Returns true only for POST (2), PUT (3) and PATCH (5); the other known codes return false,
     * and an unknown code throws NullPointerException.
     */
    public static final boolean hasBody(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 3) {
            return true;
        }
        if (i == 4) {
            return false;
        }
        if (i == 5) {
            return true;
        }
        if (i == 6) {
            return false;
        }
        if (i == 7) {
            return false;
        }
        if (i == 8) {
            return false;
        }
        throw null;
    }

    /**
     * Throws NullPointerException carrying msg when receiver is null, before any visibility change
     * happens.
     */
    public static final ProfileBinding showForRequest(final FrameLayout receiver, final String msg, final int vis, final FragmentRewardRank payload) {
        Intrinsics.checkNotNullExpressionValue(receiver, msg);
        receiver.setVisibility(vis);
        return payload.getViewBinding();
    }

    /**
     * Matching is case-sensitive, so "get" is rejected while "PATCH" returns 5; a null name fails
     * at once with "Name is null".
     */
    public static final int fromMethodName(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("GET")) {
            return 1;
        }
        if (name.equals("POST")) {
            return 2;
        }
        if (name.equals("PUT")) {
            return 3;
        }
        if (name.equals("DELETE")) {
            return 4;
        }
        if (name.equals("PATCH")) {
            return 5;
        }
        if (name.equals("HEAD")) {
            return 6;
        }
        if (name.equals("OPTIONS")) {
            return 7;
        }
        if (name.equals("TRACE")) {
            return 8;
        }
        throw new IllegalArgumentException("" + "No enum constant org.jsoup.Connection.Method." + name);
    }
}
