/*
 * A no-argument callback that exits the owning chapter edit page.
 */
package app.writer

internal class EditChapterRetryAction(private val owner: ChapterEditFragment) : () -> Unit {
    override fun invoke() {
        owner.exitPage()
    }
}
