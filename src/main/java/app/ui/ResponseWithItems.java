/*
 * Pairs a billing response with an optional item list, which may be null.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.List;

public final class ResponseWithItems {

    @Nullable
    public final List items;

    public final BillingResult response;

    public ResponseWithItems(BillingResult response, @Nullable List items) {
        this.items = items;
        this.response = response;
    }
}
