/*
 * Holds the details of one navigation: a weakly held context, the target uri, an optional intent
 * and an extras Intent. RequestBuilder collects these values and build turns them into a Request.
 * start and startForResult then look up a navigator for the request's context and hand the request
 * to it. If no navigator is found, nothing happens.
 */
package app.router3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import java.lang.ref.WeakReference
import router.navigator.NavigatorLookup

class Request constructor(
    builder: RequestBuilder
) {
    /**
     * The constructor checks again, and checkNotNull throws IllegalStateException when the builder
     * has no context.
     */
    private val contextRef: WeakReference<Context> = checkNotNull(builder.contextRef)
    /**
     * Every read goes through the weak reference. Once the context has been collected, this throws
     * IllegalStateException instead of returning null.
     */
    val context: Context get() = contextRef.get() ?: error("context is recycled")

    val uri = builder.uri
    val intent = builder.intent
    /**
     * This is the builder's own Intent object, so extras added to the builder after build also
     * show up here.
     */
    val extras = builder.extras

    /**
     * target, flags and needLogin are printed as the fixed values null, 0 and false and are not
     * read from any field.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Request(")
        sb.append("contextRef=")
        sb.append(contextRef)
        sb.append(", ")
        sb.append("uri=")
        sb.append(uri)
        sb.append(", ")
        sb.append("target=")
        sb.append(null as Any?)
        sb.append(", ")
        sb.append("intent=")
        sb.append(intent)
        sb.append(", ")
        sb.append("extras=")
        sb.append(extras)
        sb.append(", ")
        sb.append("flags=")
        sb.append(0)
        sb.append(", ")
        sb.append("needLogin=")
        sb.append(false)
        sb.append(')')
        return sb.toString()
    }

    open class RequestBuilder() {
        @JvmField
        var contextRef: WeakReference<Context>? = null
        @JvmField
        var uri: Uri? = null
        @JvmField
        var intent: Intent? = null
        /**
         * Starts as an empty Intent, so extras is never null even when nothing is put.
         */
        @JvmField
        var extras: Intent = Intent()

        /**
         * A request for this path from the application context, held weakly.
         */
        constructor(path: String) : this() {
            // Reads AppHolder.application, which throws if it has not been assigned before any
            // builder is created this way.
            contextRef = WeakReference(AppHolder.application)
            setUri(path)
        }

        fun build(): Request {
            // Throws IllegalStateException with the message "context == null" when the no-argument
            // constructor was used and contextRef was never set.
            checkNotNull(contextRef) { "context == null" }
            return Request(this)
        }

        open fun start() {
            val request = build()
            // When NavigatorLookup.find returns null, the call does nothing and reports no error.
            NavigatorLookup.find(request.context)?.navigate(request)
        }

        fun startForResult(callback: (RouteResult) -> Unit) {
            val request = build()
            // If no navigator is found, the callback is never invoked.
            NavigatorLookup.find(request.context)?.navigateForResult(request, callback)
        }

        fun setUri(path: String): RequestBuilder {
            // Replaces any earlier uri. Uri.parse does not validate the path.
            this.uri = Uri.parse(path)
            return this
        }

        fun putStringExtra(name: String, value: String?): RequestBuilder {
            // A null value is skipped, so any extra already stored under the same name stays as it
            // was.
            if (value != null) {
                this.extras.putExtra(name, value)
            }
            return this
        }

        fun putBooleanExtra(name: String?, value: Boolean?): RequestBuilder {
            if (value != null) {
                this.extras.putExtra(name, value)
            }
            return this
        }

        fun putParcelableExtra(name: String?, value: Parcelable?): RequestBuilder {
            if (value != null) {
                this.extras.putExtra(name, value)
            }
            return this
        }

        fun setIntent(intent: Intent?): RequestBuilder {
            this.intent = intent
            return this
        }
    }

    /** The builder under the name most callers use: the router's RouteBuilder, whose path, withString and navigate it takes. */
    class Builder : router.RouteBuilder()
}
