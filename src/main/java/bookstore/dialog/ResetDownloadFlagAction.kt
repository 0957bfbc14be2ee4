/*
 * A cancel action for the download dialog that clears its busy flag for reuse.
 */
package bookstore.dialog

internal object ResetDownloadFlagAction : () -> Unit {
    override fun invoke() {
        DownloadDialogState.isProcessing = false
    }
}
