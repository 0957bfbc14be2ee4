/*
 * Callback that calls reload on the given chapter edit fragment.
 */
package app.writer

class RefreshAction2(private val editFragment: FragmentWriterEditChapter) : () -> Unit {
    override fun invoke() {
        editFragment.reload()
    }
}
