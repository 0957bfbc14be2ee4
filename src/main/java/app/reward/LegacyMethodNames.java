/*
 * Maps integer codes 1 to 6 to method names in a different order than HttpMethods, so the two
 * numberings are not interchangeable: 2 is HEAD here but POST there.
 */
package app.reward;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import app.ranking.BookMivoMexData;

import java.util.List;

public final class LegacyMethodNames {
    /**
     * An unknown code returns the four-character string "null", not a null reference, so a null
     * check does not detect it.
     */
    public static String toMethodNameOrNull(int i) {
        if (i == 1) {
            return "GET";
        }
        if (i == 2) {
            return "HEAD";
        }
        if (i == 3) {
            return "POST";
        }
        if (i == 4) {
            return "PUT";
        }
        if (i == 5) {
            return "PATCH";
        }
        if (i == 6) {
            return "DELETE";
        }
        return "null";
    }

    /**
     * An unknown code reaches throw null and raises NullPointerException.
     */
    public static String toMethodNameOrThrow(int i) {
        if (i == 1) {
            return "GET";
        }
        if (i == 2) {
            return "HEAD";
        }
        if (i == 3) {
            return "POST";
        }
        if (i == 4) {
            return "PUT";
        }
        if (i == 5) {
            return "PATCH";
        }
        if (i == 6) {
            return "DELETE";
        }
        throw null;
    }
    /**
     * Null-checks receiver with msg, sets its visibility, then returns the ticket user list from
     * dets.
     */
    public static final List show(final FrameLayout receiver, final String msg, final int vis, final BookMivoMexData dets) {
        Intrinsics.checkNotNullExpressionValue(receiver, msg);
        receiver.setVisibility(vis);
        return dets.getTicketUserList();
    }
}
