/*
 * Ends the chain without calling proceed, answering with a Response that carries the request and
 * its context.
 */
package router.interceptor

import app.router3.Interceptor
import app.router3.InterceptorChain
import app.router3.Response

class ContextInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.CallSupplier): Response {
        val req=(chain as InterceptorChain).request
        return Response.ResponseBuilder().apply {
            setContext(req.context)
            request = req
        }.build()
    }
}
