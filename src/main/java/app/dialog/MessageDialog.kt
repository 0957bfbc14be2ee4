/*
 * Holds the settings for a standard alert dialog and shows it on demand. show builds an
 * AlertDialog with a default title when title is empty and an empty message when message is null.
 * It adds only the buttons whose text is non-empty, and it shows the dialog only if the context
 * resolves to an activity that is not finishing.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils

class MessageDialog(val context: Context) {

    var title: String? = null
    var message: String? = null
    var cancelable = true

    var negativeText: String? = null
    var positiveText: String? = null
    var neutralText: String? = null

    var negativeListener: DialogInterface.OnClickListener? = null
    var positiveListener: DialogInterface.OnClickListener? = null
    var neutralListener: DialogInterface.OnClickListener? = null

    fun show() {
        with(AlertDialog.Builder(context)) {
            // An empty or null title falls back to a fixed default title, so the dialog always has
            // a title.
            setTitle(if (TextUtils.isEmpty(title)) "提示" else title)
            setMessage(if (TextUtils.isEmpty(message)) "" else message)

            // A button appears only when its text is non-empty; its listener may be null.
            if (!negativeText.isNullOrEmpty()) {
                setNegativeButton(negativeText, negativeListener)
            }
            if (!positiveText.isNullOrEmpty()) {
                setPositiveButton(positiveText, positiveListener)
            }
            if (!neutralText.isNullOrEmpty()) {
                setNeutralButton(neutralText, neutralListener)
            }
            setCancelable(cancelable)
            // The activity is found from the context given to the constructor; if none is found,
            // nothing is shown.
            val activity = ActivityUtils.getActivityByContext(this@MessageDialog.context)
            if (activity != null && !activity.isFinishing) {
                // Shown only while the host activity is still alive.
                create().show()
            }
        }
    }
}
