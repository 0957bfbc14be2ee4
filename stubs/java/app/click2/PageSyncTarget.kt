/*
 * Replacement for DslTabLayout's view pager delegate (DslTabLayout is not served by any registry here), under the name
 * the app's files import: what a DslTabLayout moves when a tab is chosen, and asks for the current page.
 */
package app.click2

interface PageSyncTarget {
    /** Moves to index; animate is false when the page is already there. */
    fun select(oldIndex: Int, index: Int, fromUser: Boolean, animate: Boolean)

    fun currentIndex(): Int
}
