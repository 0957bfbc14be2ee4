package app.book

/**
 * What PageView tells the reader screen about touches and page turns.
 */
interface PageTouchListener {
    /** Whether a gesture may start turning the page. */
    fun canTouch(): Boolean = canTurnPage() && isTouchAllowed() && isPageTurnEnabled()

    fun onCenterClick() {
        onMenuTouch()
        onCenterTap()
        onMenuRequested()
    }

    fun onNextPage() {
        onSaveTouch()
        onPageTurned()
        onTapRight()
    }

    fun onPrevPage() {
        onPageTouchUp()
        onPageTap()
        onTapLeft()
    }

    /** A page turn finished. */
    fun cancel()

    // The names the reader screens' versions override; the members above reach them.
    fun canTurnPage() = true
    fun isTouchAllowed() = true
    fun isPageTurnEnabled() = true
    fun onMenuTouch() {}
    fun onCenterTap() {}
    fun onMenuRequested() {}
    fun onSaveTouch() {}
    fun onPageTurned() {}
    fun onTapRight() {}
    fun onPageTouchUp() {}
    fun onPageTap() {}
    fun onTapLeft() {}
}
