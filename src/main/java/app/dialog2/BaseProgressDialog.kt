/*
 * Wraps ProgressDialog with the same guards as BaseDialog: it shows only for a live activity,
 * otherwise logging a warning, and passes show or dismiss errors to ErrorLogger.
 */
package app.dialog2

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import app.log.ErrorLogger

class BaseProgressDialog(context: Context) : ProgressDialog(context) {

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

    /**
     * Unlike BaseDialog, dismissal here does not hide the soft keyboard.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private const val TAG = "BaseProgressDialog"
    }
}
