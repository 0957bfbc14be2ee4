/*
 * Matches a RemoteServiceException by comparing the runtime class name, not by type. It restarts
 * the app when the message begins with "Bad notification" and otherwise returns false.
 */
package app.crashhandler

class RemoteServiceCrashHandler : ExceptionFilter {
   override fun handle(thread: Thread, throwable: Throwable): Boolean {
      if (throwable.javaClass.name == "android.app.RemoteServiceException") {
         val message: String? = throwable.message;
         if (message != null && message.startsWith("Bad notification")) {
            ExceptionFilter.AppRestarter.restart();
            return true;
         }
      }

      return false;
   }
}
