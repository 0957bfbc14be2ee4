/*
 * Describes an operation's outcome as a success flag plus an optional message and cause. It offers
 * a shared SUCCESS instance and two failure factories.
 */
package app.parcel;

import androidx.annotation.NonNull;

import javax.annotation.Nullable;

public class ResultStatus {

    public static final ResultStatus SUCCESS = new ResultStatus(true, 3, null, null);

    public final boolean success;

    @Nullable
    public final String message;

    @Nullable
    public final Throwable cause;

    public ResultStatus(boolean success, int code, @Nullable String message, @Nullable Throwable cause) {
        this.success = success;
        this.message = message;
        this.cause = cause;
    }

    /**
     * Every failure has success set to false and carries a message; this overload leaves cause
     * null.
     */
    public static ResultStatus failure(@NonNull String message) {
        return new ResultStatus(false, 1, message, null);
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

    public static ResultStatus failure(@NonNull String message, @NonNull Throwable cause) {
        return new ResultStatus(false, 1, message, cause);
    }
}
