/*
 * Resolves a request's URI against the registered routes and answers with an Intent for the first
 * match, falling through to the next interceptor when there is no URI or no match. Query
 * parameters become string extras; fragment targets get an Intent from the router's intentFactory,
 * with the URI added under crouter_key_fragment_uri, and other targets get an explicit Intent for
 * the route's class. The response copies the route's needLogin flag.
 */
@file:Suppress("DEPRECATION")

package router.interceptor

import android.app.Fragment
import android.content.Context
import android.content.Intent
import app.router3.AppHolder
import app.router3.Interceptor
import app.router3.InterceptorChain
import app.router3.Response
import app.router3.Router
import app.router3.RouteRegistry
import router.match.matches

class UriRouteInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.CallSupplier): Response {
        val chain2 = chain as InterceptorChain
        val req = chain2.request
        req.uri?.let { uri ->
            RouteRegistry.routes.firstOrNull { it.matches(uri) }?.let { route ->//RouteMeta
                val pathIntent = Intent()
                // Each name maps to its first value, so ?id=7&id=8 puts id as 7.
                uri.queryParameterNames.forEach {
                    val value = uri.getQueryParameter(it)
                    pathIntent.putExtra(it, value)
                }
                val context=req.context
                val type=route.type
                // Framework and androidx fragments both go through the router's intentFactory. A Router
                // with a default builder is created if none is set.
                val createActivityIntent:((Context) -> Intent)?=if (Fragment::class.java.isAssignableFrom(type)||androidx.fragment.app.Fragment::class.java.isAssignableFrom(type)) {
                    AppHolder.router ?: let {
                        AppHolder.router = Router(Router.RouterBuilder())
                    }
                    AppHolder.router?.intentFactory
                }else{
                    null
                }
                //此处如果是fragment,需要通过全局配置的createActivityIntent生成activity的Intent
                val intent = createActivityIntent?.invoke(context)?.putExtras(pathIntent)?.apply {
                    putExtra("crouter_key_fragment_uri", uri)
                } ?: Intent(context, type).putExtras(pathIntent)
                return Response.ResponseBuilder().apply {
                    setContext(req.context)
                    request = req
                    this.intent = intent
                    needLogin = route.needLogin
                }.build()
            }
        }
        return chain2.proceed(req)
    }
}
