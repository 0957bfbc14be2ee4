/*
 * Pairs a billing result with the product details list it came with, and gives both fields value
 * equality, hashing and a text form.
 */
package app.ui;

import androidx.annotation.RecentlyNonNull;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsResult {

    @RecentlyNonNull
    public final BillingResult billingResult;

    @RecentlyNonNull
    public final List<DefaultCharsetStrategy> productDetailsList;

    public ProductDetailsResult(@RecentlyNonNull BillingResult billingResult, @RecentlyNonNull List<DefaultCharsetStrategy> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object o) {
        // Matches only another ProductDetailsResult with equal fields. BillingResult does not
        // override equals, so the billing results must be the same instance.
        if(this == o) {
            return true;
        } else if(!(o instanceof ProductDetailsResult)) {
            return false;
        } else {
            ProductDetailsResult other = (ProductDetailsResult) o;
            if(!Intrinsics.areEqual(this.billingResult, other.billingResult)) {
                return false;
            } else if(!Intrinsics.areEqual(this.productDetailsList, other.productDetailsList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.billingResult.hashCode();
        List list = this.productDetailsList;
        int listHash;
        if(list == null) {
            listHash = 0;
        } else {
            listHash = list.hashCode();
        }

        // Combines the two hashes as 31 × billing hash + list hash, counting a null list as 0, so
        // equal objects hash alike.
        return result * 31 + listHash;
    }

    @Override
    public String toString() {
        // Appends both fields through their own toString, so a null list prints as null.
        return "ProductDetailsResult(billingResult=" + this.billingResult + ", productDetailsList=" + this.productDetailsList + ')';
    }
}
