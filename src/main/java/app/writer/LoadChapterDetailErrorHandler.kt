/*
 * When the author-data request fails, this shows the fragment's default error view.
 */
package app.writer

internal class LoadChapterDetailErrorHandler(
    private val fragment: WritingDataFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.showErrorDefault()
    }
}
