/*
 * Runs one routing Request through a list of interceptors and returns the Response the chain
 * produces. The Router's own interceptors come first, followed by four fixed built-in ones, and
 * the whole list goes to an InterceptorChain that starts at index 0.
 */
package app.router3

import router.interceptor.ContextInterceptor
import router.interceptor.IntentInterceptor
import router.interceptor.NonNullRequestInterceptor
import router.interceptor.UriRouteInterceptor

internal class RealCall(
    private val client: Router,
    private val request: Request
) : Call {

    private var executed = false

    override fun execute(): Response {
        // A RealCall can execute only once. A second execute throws IllegalStateException, so each
        // navigation needs a new call from Router.newCall.
        check(!executed) { "Already Executed" }
        executed = true
        // List order is the order handed to the chain, so client interceptors always sit ahead of
        // the built-in four.
        val interceptors = mutableListOf<Interceptor>().apply {
            addAll(client.interceptors)
            add(IntentInterceptor())
            add(NonNullRequestInterceptor())
            add(UriRouteInterceptor())
            add(ContextInterceptor())
        }
        return InterceptorChain(interceptors, 0, request, this).proceed(request)
    }
}
