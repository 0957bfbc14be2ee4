/*
 * Replaces the adapter's rows with a result list, then shows the content or empty view to match.
 */
package app.localbook

import localbook.ImportBookBean

internal class ListUpdateCallback(
    private val owner: FragmentImportBook
) : (List<ImportBookBean>) -> Unit {

    override fun invoke(result: List<ImportBookBean>) {
        owner.adapter.replaceAll(result)
        FragmentImportBook.updateEmptyState(owner)
    }
}
