/*
 * Answers directly when the request carries an intent naming a component or action, with needLogin
 * false; otherwise it passes the request to the next interceptor.
 */
package router.interceptor

import app.router3.Interceptor
import app.router3.InterceptorChain
import app.router3.Response

class IntentInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.CallSupplier): Response {
        val chain2=chain as InterceptorChain
        val req=chain2.request
        val intent=req.intent
        if (intent!=null&&(intent.component!=null||intent.action!=null)){
            return Response.ResponseBuilder().apply {
                setContext(req.context)
                request = req
                this.intent = intent
                needLogin = false
            }.build()
        }
        return chain2.proceed(req)
    }
}
