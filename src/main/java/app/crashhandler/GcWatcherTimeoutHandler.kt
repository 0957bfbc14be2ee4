/*
 * Restarts the app only for a TimeoutException whose message equals the GcWatcher finalize-timeout
 * text exactly. Any other message, including null, returns false.
 */
package app.crashhandler

import java.util.concurrent.TimeoutException

class GcWatcherTimeoutHandler : ExceptionFilter {
   override fun handle(thread: Thread, throwable: Throwable): Boolean {
      if (throwable is TimeoutException) {
         if (throwable.message
               == "com.android.internal.os.BinderInternal\$GcWatcher.finalize() timed out after 10 seconds"
         ) {
            ExceptionFilter.AppRestarter.restart();
            return true;
         }
      }

      return false;
   }
}
