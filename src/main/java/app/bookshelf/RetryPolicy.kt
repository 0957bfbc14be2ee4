/*
 * Open holder of a retry limit, 3 by default, as a plain field.
 */
package app.bookshelf

open class RetryPolicy {
    @JvmField
    var maxRetries: Int = 3
}
