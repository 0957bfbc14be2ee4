/*
 * Warns that a file's type is not supported and names it from the Pair's second value. Backing out
 * finishes the activity; confirming passes the Uri, the first value, to
 * ActivityFileAssociation.openUri.
 */
package localbook.fileassociation

import android.net.Uri
import com.mileno.book.common.R
import com.mileno.book.common.localbook.fileassociation.ActivityFileAssociation
import widget.PrivacyDialog

class NotSupportedTypeCoroutine(
    private val association: ActivityFileAssociation,
    private val uriAndName: Pair<Uri, String>,
) {

    fun run() {
        val warnMessage = association.getString(R.string.other_warn_app_not_support_type, uriAndName.second)
        PrivacyDialog.show(
            association,
            warn = warnMessage,
            backListener = {
                //cancel
                association.finish()
            },
            onPositiveClick = {
                //ok
                ActivityFileAssociation.openUri(association, uriAndName.first)
            }
        )
    }
}
