/*
 * Dialog button listener that resumes a waiting Boolean continuation with false, then dismisses
 * the dialog if one was given.
 */
package app.settings.work

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DialogCancelListener(private val continuation: Continuation<Boolean>) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        continuation.resume(false)
        di?.dismiss()
    }
}
