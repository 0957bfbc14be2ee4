/*
 * Recognizes two forms of the receiver-limit failure and restarts the app for either. The first is
 * an IllegalStateException whose message starts with the fixed text; the second is an
 * AssertionError whose message is exactly the other text.
 */
package app.crashhandler

class BroadcastReceiverLimitHandler : ExceptionFilter {
   override fun handle(thread: Thread, throwable: Throwable): Boolean {
      if (throwable is IllegalStateException) {
         val message: String? = throwable.message;
         if (message != null && message.startsWith("Too many receivers, total of 1000")) {
            ExceptionFilter.AppRestarter.restart();
            return true;
         }
      }

      if (throwable !is AssertionError || throwable.message != "Register too many Broadcast Receivers") {
         return false;
      }
      ExceptionFilter.AppRestarter.restart();
      return true;
   }
}
