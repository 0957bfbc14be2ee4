package app.ui;

import androidx.annotation.NonNull;

// Receives a billing result and a completion call.
public interface ResultListener {
    void onResult(@NonNull BillingResult result);

    void onCompleted();
}
