/*
 * Restarts the app through AppUtils.relaunchApp, with true asking it to kill the current process.
 */
package debugpanel

import com.blankj.utilcode.util.AppUtils

object EnableLogAction : () -> Unit {
    override fun invoke() {
        AppUtils.relaunchApp(true)
    }
}
