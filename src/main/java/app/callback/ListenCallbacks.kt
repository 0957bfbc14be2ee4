package app.callback

/**
 * What the book manager tells the listen controller about the book that is open.
 */
interface ListenCallbacks {
    fun onBookChange(bookId: String)
}
