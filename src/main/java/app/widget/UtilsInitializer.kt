/*
 * Invoking it calls AppUtils.relaunchApp with true.
 */
package app.widget

import com.blankj.utilcode.util.AppUtils

object UtilsInitializer : () -> Unit {
    override fun invoke() {
        AppUtils.relaunchApp(true)
    }
}
