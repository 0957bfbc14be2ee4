package app.search2

import app.qualedex.DraraTorCategory

/**
 * A function-typed callback that forwards each chosen category to selectFenLeiRank.
 */
class SelectBookResultHandler(private val fragment: SelectBookRankFragment) :
    (DraraTorCategory) -> Unit {
    override fun invoke(it: DraraTorCategory) {
        fragment.selectFenLeiRank(it)
    }

}
