/*
 * Open holder of one mutable setting, initialCount, which defaults to 3.
 */
package app.bookstore.data

open class BookStoreSettings {
    @JvmField
    var initialCount = 3
}
