package app.ui;

import androidx.annotation.RecentlyNonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a consume operation.
 *
 * @property billingResult Result of the consume operation.
 * @property purchaseToken Token of the consumed purchase.
 */
public final class ConsumeResult {
    @RecentlyNonNull
    public final BillingResult billingResult;
    @RecentlyNonNull
    public final String purchaseToken;

    /**
     * Result of a consume operation.
     *
     * @param billingResult Result of the consume operation.
     * @param purchaseToken Token of the consumed purchase.
     */
    public ConsumeResult(@RecentlyNonNull BillingResult billingResult, @RecentlyNonNull String purchaseToken) {

        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object o) {
        if(this == o) {
            // Simple Instance check.
            return true;
        } else if(!(o instanceof ConsumeResult)) {
            return false;
        } else {
            ConsumeResult other = (ConsumeResult) o;
            if(!Intrinsics.areEqual(this.billingResult, other.billingResult)) {
                return false;
            } else if(!Intrinsics.areEqual(this.purchaseToken, other.purchaseToken)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = billingResult.hashCode();
        String token = this.purchaseToken;
        int tokenHash;
        if(token == null) {
            tokenHash = 0;
        } else {
            tokenHash = token.hashCode();
        }

        return result * 31 + tokenHash;
    }

    @Override
    public String toString() {
        // Convert the ConsumeResult to a string.
        final StringBuilder sb = new StringBuilder();
        sb.append("ConsumeResult(billingResult=").append(billingResult);
        sb.append(", purchaseToken=").append(purchaseToken);
        sb.append(')');
        return sb.toString();
    }
}
