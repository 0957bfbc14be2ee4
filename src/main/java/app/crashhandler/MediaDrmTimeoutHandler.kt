/*
 * Restarts the app only for a TimeoutException whose message equals the MediaDrm finalize-timeout
 * text. The check uses ==, so a null message returns false.
 */
package app.crashhandler

import java.util.concurrent.TimeoutException

class MediaDrmTimeoutHandler : ExceptionFilter {
   override fun handle(thread: Thread, throwable: Throwable): Boolean {
      if (throwable is TimeoutException) {
         if (throwable.message == "android.media.MediaDrm.finalize() timed out after 10 seconds") {
            ExceptionFilter.AppRestarter.restart();
            return true;
         }
      }

      return false;
   }
}
