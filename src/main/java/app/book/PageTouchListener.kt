package app.book

/**
 * What PageView tells the reader screen about touches and page turns.
 */
interface PageTouchListener {
    /** Whether a gesture may start turning the page. */
    fun canTouch(): Boolean

    fun onCenterClick()

    fun onNextPage()

    fun onPrevPage()

    /** A page turn finished. */
    fun cancel()
}
