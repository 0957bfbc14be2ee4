/*
 * Turns a DraraTorCategory callback into a rank-book load on the given DraraTorRankFragment.
 */
package app.drarator

import app.qualedex.DraraTorCategory

class TabStateObserver(private val tab: DraraTorRankFragment): (DraraTorCategory)->Unit {
    override fun invoke(it: DraraTorCategory) {
        tab.loadRankBooks(it)
    }
}
