/*
 * Opens the fragment's comment dialog with a null tip, so the comment is sent with an empty parent
 * id.
 */
package app.bookfind

class RefreshAction(private val fragment: ScoreDetailFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            showMessage(null)
        }
    }
}
