/*
 * Forwards the request unchanged to the next interceptor in the chain.
 */
package router.interceptor

import app.router3.Interceptor
import app.router3.InterceptorChain
import app.router3.Response

class NonNullRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.CallSupplier): Response {
        val chain2=chain as InterceptorChain
        val req=chain2.request

        return chain2.proceed(req)
    }
}
