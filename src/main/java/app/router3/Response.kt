/*
 * Carries the outcome of a call: a weakly held context, the Request it answers, an optional intent
 * and a needLogin flag. ResponseBuilder collects these values, and its build rejects a missing
 * context or request before constructing a Response.
 */
package app.router3

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * The internal constructor means code outside the module can create a Response only through
 * ResponseBuilder.build.
 */
class Response internal constructor(
    builder: ResponseBuilder
) {
    /**
     * These checks repeat build's checks without messages. Either one throws
     * IllegalStateException.
     */
    val contextRef: WeakReference<Context> = checkNotNull(builder.contextRef)

    val request = checkNotNull(builder.request)
    val intent = builder.intent

    val needLogin = builder.needLogin

    class ResponseBuilder {
        var contextRef: WeakReference<Context>? = null
        var request: Request? = null
        var intent: Intent? = null
        var needLogin = false

        fun build(): Response {
            checkNotNull(contextRef) { "context == null" }
            checkNotNull(request) { "request == null" }
            return Response(this)
        }

        fun setContext(context: Context): ResponseBuilder {
            // Only a weak reference is kept, so the response never keeps the context from being
            // collected.
            this.contextRef = WeakReference(context)
            return this
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Response(")
        sb.append("contextRef=")
        sb.append(contextRef)
        sb.append(", ")
        sb.append("request=")
        sb.append(request)
        sb.append(", ")
        sb.append("intent=")
        sb.append(intent)
        sb.append(", ")
        sb.append("needLogin=")
        sb.append(needLogin)
        sb.append(')')
        return sb.toString()
    }
}
