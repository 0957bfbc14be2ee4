/*
 * Paging state: current page, total page count and whether more pages remain.
 */
package app.paging

interface PageInfo {
    fun getPage(): Int
    fun getTotalPages(): Int
    fun hasMore(): Boolean
}
