package app.ui;

import androidx.annotation.NonNull;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    @Override
    @NonNull
    public String toString() {
        int code = this.responseCode;
        int unused = i7.i_2.a;
        i7.x_2 codes = i7.a_2.c;
        Integer key = code;
        return androidx.fragment.app.t_2.a(
            "Response Code: ",
            (!codes.containsKey(key) ? i7.a_2.RESPONSE_CODE_UNSPECIFIED : (i7.a_2) codes.get(key)).toString(),
            ", Debug Message: ",
            debugMessage
        );
    }
}
