package app.crashhandler

import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.b
import com.blankj.utilcode.util.l_2

interface ExceptionFilter {
   /** Returns true if the uncaught exception was handled here. */
   fun handle(thread: Thread, throwable: Throwable): Boolean

   public object AppRestarter {
      @JvmStatic
      public fun restart() {
         // The else path ends the process with exit status 0 after calling a_2.b().
         if (l_2.e()) {
            b.e(true);
         } else {
            a_2.b();
            System.exit(0);
         }
      }
   }
}
