/*
 * Loads the ranking picked by loadCount (0 second, 1 third, 2 first, else none), then always
 * finishes the loader.
 */
package app.drarator

class ShuYouRefreshCoroutine(private val fragment: BookShuYouFragment) {
    suspend fun run() {
        when (fragment.loadCount) {
            0 -> fragment.loadSecondRanking()
            1 -> fragment.loadThirdRanking()
            2 -> fragment.loadFirstRanking()
        }
        fragment.controller.loader.finishLoad()
    }
}
