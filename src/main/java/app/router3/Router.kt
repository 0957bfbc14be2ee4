/*
 * Holds routing configuration built by RouterBuilder: an interceptor list, a login handler, a base
 * URL and an intent factory. newCall wraps each Request in a RealCall, which reads the
 * interceptors from this Router.
 */
package app.router3

import android.content.Context
import android.content.Intent
import java.util.Collections

class Router constructor(
    builder: RouterBuilder
) {
    /**
     * Copies the builder's list into a new list and wraps it as unmodifiable, so later changes to
     * the builder's list do not reach this Router.
     */
    val interceptors = Collections.unmodifiableList(mutableListOf<Interceptor>().apply { addAll(builder.interceptors) })
    val handler: ((Context, () -> Unit) -> Unit)? = builder.handler
    val baseUrl: String? = builder.baseUrl
    val intentFactory: ((Context) -> Intent)? = builder.intentFactory

    /**
     * Returns a new RealCall each time. Each call can execute only once.
     */
    fun newCall(request: Request): Call = RealCall(this, request)

    init {
        // Throws IllegalStateException if any entry in the list is null.
        check(null !in interceptors) { "Null interceptor: $interceptors" }
    }

    class RouterBuilder {
        /**
         * The builder has no add method for interceptors. Callers add directly to this mutable
         * list before calling build.
         */
        val interceptors = mutableListOf<Interceptor>()
        var handler: ((Context, () -> Unit) -> Unit)? = null
        var baseUrl: String? = null
        var intentFactory: ((Context) -> Intent)? = null

        fun baseUri(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun loginProvider(handler: (Context, () -> Unit) -> Unit) = apply { this.handler = handler }

        fun intentProvider(intentFactory: (Context) -> Intent) = apply { this.intentFactory = intentFactory }

        fun build() = Router(this)
    }
}
