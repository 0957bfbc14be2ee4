/*
 * Wraps a single ProductDetails value in a plain holder class.
 */
package app.pay.google

import com.android.billingclient.api.ProductDetails

class ProductHolder(val product: ProductDetails)
