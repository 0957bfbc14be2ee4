/*
 * Claims a NullPointerException whose message names WindowInsetsController.setSystemBarsAppearance
 * anywhere in it. A null message or any other exception type returns false.
 */
package app.crashhandler

class InsetsControllerNpeHandler : ExceptionFilter {
   override fun handle(thread: Thread, throwable: Throwable): Boolean {
      if (throwable is NullPointerException) {
         val message: String? = throwable.message;
         // Swallowed without restarting the app.
         if (message != null
            && message.contains("android.view.WindowInsetsController.setSystemBarsAppearance")
         ) {
            return true;
         }
      }

      return false;
   }
}
