package route

/** Route paths and extras that the send-column page names. */
object RoutePath {
    /** The book picker; the books picked stand in app.base.ThemeRegistry's themes. */
    const val ACTIVITY_BROWSE_THEME = "/app/select_recommend_book"

    /** Extra asking the book picker for a single book. */
    const val KEY_SINGLE_BOOK = "single_book"
}
