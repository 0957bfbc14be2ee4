package app.search2

import drarator.DraraTorCategory

/**
 * A function-typed callback that forwards each chosen category to selectRank.
 */
class SelectBookResultHandler(private val fragment: SelectBookRankFragment) :
    (DraraTorCategory) -> Unit {
    override fun invoke(it: DraraTorCategory) {
        fragment.selectRank(it)
    }

}
