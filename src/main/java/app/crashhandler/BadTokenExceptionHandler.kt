/*
 * Claims a WindowManager.BadTokenException only when its message has both the fixed window prefix
 * and the "has already been added" ending. It then restarts through AppRestarter and returns true;
 * anything else returns false.
 */
package app.crashhandler

import android.view.WindowManager

class BadTokenExceptionHandler : ExceptionFilter {
   override fun handle(thread: Thread, throwable: Throwable): Boolean {
      if (throwable is WindowManager.BadTokenException) {
         var message: String? = throwable.message;
         if (message != null && message.startsWith("Unable to add window -- window android.view.ViewRootImpl\$W")) {
            message = throwable.message;
            if (message != null && message.endsWith("has already been added")) {
               ExceptionFilter.AppRestarter.restart();
               return true;
            }
         }
      }

      return false;
   }
}
