/*
 * Sets the controller's saveDraft flag, then refreshes its view.
 */
package app.findcolumn

class SetFlagAction(
    private val controller: FragmentSendColumn
) : () -> Unit {
    override fun invoke() {
        controller.saveDraft = true
        controller.refreshView()
    }
}
