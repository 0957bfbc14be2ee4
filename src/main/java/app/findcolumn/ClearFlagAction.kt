/*
 * Clears the controller's saveDraft flag, then refreshes its view.
 */
package app.findcolumn

class ClearFlagAction(
    private val controller: FragmentSendColumn
) : () -> Unit {
    override fun invoke() {
        controller.saveDraft = false
        controller.refreshView()
    }
}
