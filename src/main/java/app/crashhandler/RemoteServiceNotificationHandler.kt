/*
 * Restarts on a RemoteServiceException whose message starts with "Bad notification"; the class is
 * matched by its exact name, so subclasses never match.
 */
package app.crashhandler

class RemoteServiceNotificationHandler : CrashFilter {
    override fun handle(thread: Thread, throwable: Throwable): Boolean {
        if (throwable.javaClass.name == "android.app.RemoteServiceException"
            && throwable.message?.startsWith("Bad notification") == true){
            CrashFilter.ProcessRestarter.restart()
            return true
        }
        return false
    }
}
