/*
 * Restarts the app and returns true when a DeadSystemException is the throwable itself or one of
 * its first three causes. Below API 24 it never looks and returns false.
 */
package app.crashhandler

import android.os.Build
import android.os.DeadSystemException

class DeadSystemExceptionHandler : ExceptionFilter {
   override fun handle(thread: Thread, throwable: Throwable): Boolean {
      if (Build.VERSION.SDK_INT >= 24) {
         // Looks for a DeadSystemException up to three causes deep.
         if (throwable !is DeadSystemException && throwable.cause !is DeadSystemException) {
            // The ?. calls turn a missing cause into null, which is not a DeadSystemException, so
            // a short cause chain ends in false.
            if (throwable.cause?.cause !is DeadSystemException) {
               if (throwable.cause?.cause?.cause !is DeadSystemException) {
                  return false;
               }
            }
         }

         ExceptionFilter.AppRestarter.restart();
         return true;
      }

      return false;
   }
}
