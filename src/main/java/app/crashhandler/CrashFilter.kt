/*
 * Contract for filters that inspect an uncaught throwable and report whether they dealt with it,
 * plus the restart step every filter shown here runs on a match.
 */
package app.crashhandler

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils

fun interface CrashFilter {
    /**
     * 处理异常
     * @return true 表示异常已被处理，false 表示未处理
     */
    fun handle(thread: Thread, throwable: Throwable): Boolean

    object ProcessRestarter {
        /**
         * 根据是否为主进程调用工具库中不同的处理方式
         */
        fun restart() {
            if (ProcessUtils.isMainProcess()) {
                AppUtils.relaunchApp(true)
            } else {
                AppUtils.exitApp()
            }
        }
    }
}
