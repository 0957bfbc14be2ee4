package app.crashhandler

import com.blankj.utilcode.util.b_2
import com.blankj.utilcode.util.l_2

/**
 * This is a fun interface, so a filter can be a lambda that returns true once it has dealt with
 * the throwable.
 */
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
            if (l_2.f()) {
                b_2.f(true)
            } else {
                b_2.a()
            }
        }
    }
}
