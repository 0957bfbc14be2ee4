/*
 * Recognises a DeadSystemException, which is only checked on Android N and later, and on a match
 * restarts through ProcessRestarter and reports the crash handled.
 */
package app.crashhandler

import android.os.Build
import android.os.DeadSystemException

class DeadSystemHandler : CrashFilter {
    override fun handle(thread: Thread, throwable: Throwable): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Matches the exception itself or a cause up to three levels down; one wrapped any
            // deeper falls through and returns false.
            if (throwable is DeadSystemException || 
                throwable.cause is DeadSystemException ||
                throwable.cause?.cause is DeadSystemException ||
                throwable.cause?.cause?.cause is DeadSystemException) {
                
                CrashFilter.ProcessRestarter.restart()
                return true
            }
        }
        return false
    }
}
