/*
 * A cancel action that clears the delete busy flag so a new delete can start.
 */
package bookstore.dialog

internal object ResetDeleteFlagAction : () -> Unit {
    override fun invoke() {
        DeleteDialogState.isProcessing = false
    }
}
