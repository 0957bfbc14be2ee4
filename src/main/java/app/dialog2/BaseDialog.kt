/*
 * Guards dialog display: show() runs only while ActivityUtils reports the context's activity
 * alive, and show or dismiss errors go to ErrorLogger instead of reaching the caller.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import app.log.ErrorLogger
import com.blankj.utilcode.util.KeyboardUtils

open class BaseDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {

    override fun show() {
        if (ActivityUtils.isActivityAlive(context)) {
            try {
                super.show()
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
        } else {
            Log.w(TAG, "dialog can not show with context $context")
        }
    }

    override fun dismiss() {
        try {
            // The keyboard is hidden first, while the dialog window it is tied to still exists.
            KeyboardUtils.hideSoftInput(window)
            super.dismiss()
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private const val TAG = "BaseDialog"
    }
}
