package router.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.router3.AppHolder
import app.router3.Request
import app.router3.ResultDispatcher
import app.router3.RouteResult
import app.router3.Router

/**
 * Finds the navigator that opens a request from its context.
 */
object NavigatorLookup {

    fun find(context: Context): RequestNavigator = RequestNavigator(context)
}

/**
 * Runs a request through the router's interceptors and starts the intent they give; a request
 * that no route answers opens nothing. A route that needs login starts through the router's
 * login handler. A result comes back through ResultDispatcher to the calling activity.
 */
class RequestNavigator(private val context: Context) {

    fun navigate(request: Request) = open(request, null)

    fun navigateForResult(request: Request, callback: (RouteResult) -> Unit) = open(request, callback)

    private fun open(request: Request, callback: ((RouteResult) -> Unit)?) {
        val router = AppHolder.router ?: Router(Router.RouterBuilder()).also { AppHolder.router = it }
        val response = router.newCall(request).execute()
        val intent = response.intent ?: return
        intent.putExtras(request.extras)
        val start = {
            if (callback != null && context is Activity) {
                val requestCode = ResultDispatcher.requestCodes.incrementAndGet()
                ResultDispatcher.callbacks.put(requestCode, callback)
                context.startActivityForResult(intent, requestCode)
            } else {
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        val login = router.handler
        if (response.needLogin && login != null) login(context, start) else start()
    }
}
