/*
 * Pairs a numeric billing response code with a debug message, and prints both as labelled text.
 */
package app.ui;

import androidx.annotation.NonNull;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    @Override
    @NonNull
    public String toString() {
        int code = this.responseCode;
        return androidx.fragment.app.StringConcat.concat(
            "Response Code: ",
            String.valueOf(code),
            ", Debug Message: ",
            debugMessage
        );
    }
}
