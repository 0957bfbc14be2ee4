package app.pay2

import app.ui.Product

/**
 * Wraps a Product and adds no state or behaviour of its own.
 */
class ProductHolder(val product: Product) {
}
