/*
 * Wraps one billing-library ProductDetails in a read-only product property.
 */
package app.pay2

import com.android.billingclient.api.ProductDetails as Product

class ProductHolder(val product: Product) {
}
