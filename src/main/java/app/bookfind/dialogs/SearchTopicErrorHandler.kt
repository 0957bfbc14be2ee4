/*
 * Handles a failed topic search by printing the stack trace and emptying the search adapter, then
 * redrawing it.
 */
package app.bookfind.dialogs

class SearchTopicErrorHandler(
    private val state: SearchTopicState
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        state.searchAdapter.apply {
            items.clear()
            items.addAll(emptyList())
            notifyDataSetChanged()
        }
    }
}
