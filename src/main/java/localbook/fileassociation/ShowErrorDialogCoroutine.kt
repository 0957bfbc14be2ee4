/*
 * Shows the given message in an error dialog and finishes the activity when the user backs out of
 * it.
 */
package localbook.fileassociation

import com.mileno.book.common.localbook.fileassociation.ActivityFileAssociation
import widget.PrivacyDialog

class ShowErrorDialogCoroutine(
    private val association: ActivityFileAssociation,
    private val message: String,
) {

    fun run() {
        PrivacyDialog.showError(
            association,
            warn = message,
            backListener = {
                association.finish()
            }
        )
    }
}
