/*
 * Holds mutable settings for a billing flow. It also holds an immutable product entry that is
 * built from a mutable builder.
 */
package app.ui;

import java.util.ArrayList;

public class BillingFlowParams {
    public static class Option {
        public int count = 0;
        public String name;
    }
    public i7.v_2 details;
    public ArrayList entries;
    public boolean active;
    public Option option;
    public String description;
    public String label;
    public boolean enabled;

    public static final class ProductInfo {
        public final DefaultCharsetStrategy productDetails;
        public final String offerToken;

        /**
         * Copies both fields from the builder once, so later changes to the builder do not reach
         * this instance.
         */
        public ProductInfo(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static class Builder {
            public DefaultCharsetStrategy productDetails;
            public String offerToken;
        }
    }
}
