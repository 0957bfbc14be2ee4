/*
 * Holds the fragment for a delete flow; the busy flag is shared by every instance.
 */
package bookstore.dialog

import androidx.fragment.app.Fragment

class DeleteDialogState(val fragment: Fragment) {
    /** 删除流程独立标记，与下载标记互不影响 */
    companion object {
        @JvmField
        var isProcessing = false

    }
}
