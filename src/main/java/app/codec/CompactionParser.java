/*
 * Maps the exact, case-sensitive names AUTO, TEXT, BYTE and NUMERIC to codes 1 to 4. A null name
 * raises NullPointerException, and any other string raises IllegalArgumentException.
 */
package app.codec;

import java.util.Objects;

public final class CompactionParser {
    public static int parseCompaction(String value) {
        Objects.requireNonNull(value, "Name is null");
        if (value.equals("AUTO")) {
            return 1;
        }
        if (value.equals("TEXT")) {
            return 2;
        }
        if (value.equals("BYTE")) {
            return 3;
        }
        if (value.equals("NUMERIC")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(value));
    }
}
