/*
 * Sets owner.loadCount from the first selected value, then calls refreshData so the refresh sees
 * it. An empty list throws, and the other arguments are ignored.
 */
package app.drarator

class SelectIndexHandler(private val owner: FragmentBookShuYou) :
    (Int, List<Number>, Boolean, Boolean) -> Unit {
    override fun invoke(
        index: Int, selectIndexList: List<Number>, p3: Boolean, p4: Boolean
    ) {
        owner.loadCount = selectIndexList[0].toInt()
        owner.refreshData()
    }
}
