package app.book2

/**
 * A book's saved reading place: the chapter and page indexes and when they were saved (server
 * time in milliseconds).
 */
data class ReaderSettings(
    var bookId: String = "",
    var chapter: Int = 0,
    var page: Int = 0,
    var timestamp: Long = 0
)
