/*
 * Turns off draft restoring on the fragment, then exits it.
 */
package app.bookfind.recommend

class ClearFlagAndRefresh(private val fragment: SendRecommendFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.needRestoreDraft = false
        fragment.exitFragment()
    }
}
