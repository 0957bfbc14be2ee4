/*
 * Callback that opens the fragment's input dialog with a null first argument.
 */
package app.bookfind.recommend

class RecommendReloadAction(private val fragment: RecommendDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.showMessage(null)
    }
}
