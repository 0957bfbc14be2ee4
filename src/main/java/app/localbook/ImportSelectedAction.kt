/*
 * Zero-argument action that runs importSelectedBooks on its fragment.
 */
package app.localbook

internal class ImportSelectedAction(
    private val owner: FragmentImportBook
) : () -> Unit {

    override fun invoke() {
        owner.importSelectedBooks()
    }
}
