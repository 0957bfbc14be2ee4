/*
 * Treats one WindowManager.BadTokenException as recoverable, the one reporting that a ViewRootImpl
 * window was already added, by restarting through CrashFilter.ProcessRestarter and reporting the
 * crash handled.
 */
package app.crashhandler

import android.view.WindowManager

class BadTokenWindowHandler : CrashFilter {
    override fun handle(thread: Thread, throwable: Throwable): Boolean {
        if (throwable is WindowManager.BadTokenException && 
            throwable.message?.startsWith("Unable to add window -- window android.view.ViewRootImpl\$W") == true &&
            throwable.message?.contains("has already been added") == true) {
            
            CrashFilter.ProcessRestarter.restart()
            return true
        }
        return false
    }
}
