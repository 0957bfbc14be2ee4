/*
 * Maps the first selected index to a rank type, 0 giving 1 and any other value 2, then refreshes.
 */
package app.drarator

class ShuYouStateCallback(private val fragment: BookShuYouFragment) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override fun invoke(position: Int, selectIndexList: List<Int>, isReverse: Boolean, isLastOrder: Boolean) {
        fragment.rankType = if (selectIndexList[0] == 0) 1 else 2
        fragment.refreshData()
    }
}
