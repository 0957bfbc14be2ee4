package app.crashhandler

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils

interface ExceptionFilter {
   /** Returns true if the uncaught exception was handled here. */
   fun handle(thread: Thread, throwable: Throwable): Boolean

   public object AppRestarter {
      @JvmStatic
      public fun restart() {
         // The else path ends the process with exit status 0 after calling ActivityUtils.finishAllActivities().
         if (ProcessUtils.isMainProcess()) {
            AppUtils.relaunchApp(true);
         } else {
            ActivityUtils.finishAllActivities();
            System.exit(0);
         }
      }
   }
}
