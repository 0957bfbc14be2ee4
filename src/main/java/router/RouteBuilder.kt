package router

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import app.router2.RouteNavigator
import app.router3.Request.RequestBuilder
import app.router3.ResultDispatcher
import app.router3.RouteResult
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.service.AutowiredService
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * A route to open. Made from a path by create, build or of, it carries a postcard and opens
 * through the app's router (RouteNavigator). Made empty and given a path, it is a request to the
 * uri router (app.router3). Parameters go into the postcard's extras, or else the request's.
 * A result comes back to its callback through ResultDispatcher, which the calling activity feeds.
 * A fragment route that is opened, not made, opens its page in the route host.
 */
open class RouteBuilder : RequestBuilder() {

    @JvmField
    var postcard: Postcard? = null

    var context: WeakReference<Context>?
        get() = contextRef
        set(value) {
            contextRef = value
        }

    fun path(path: String) = apply { setUri(path) }

    fun setPath(path: String) = path(path)

    fun put(name: String, value: String?) = apply {
        postcard?.withString(name, value) ?: putStringExtra(name, value)
    }

    fun param(name: String, value: String?) = put(name, value)

    fun putParam(name: String, value: String?) = put(name, value)

    fun addParam(name: String, value: String?) = put(name, value)

    fun withParam(name: String, value: String?) = put(name, value)

    fun extra(name: String, value: String?) = put(name, value)

    fun withString(name: String, value: String?) = put(name, value)

    fun setString(name: String, value: String?) = put(name, value)

    fun putString(name: String, value: String?) = put(name, value)

    fun putExtra(name: String, value: String?) = put(name, value)

    fun withInt(name: String, value: Int) = apply {
        postcard?.withInt(name, value) ?: extras.putExtra(name, value)
    }

    fun setInt(name: String, value: Int) = withInt(name, value)

    fun withBoolean(name: String, value: Boolean?) = apply {
        if (value != null) postcard?.withBoolean(name, value) ?: putBooleanExtra(name, value)
    }

    fun putBoolean(name: String, value: Boolean?) = withBoolean(name, value)

    fun putBooleanParam(name: String, value: Boolean?) = withBoolean(name, value)

    fun putObject(name: String, value: Any?) = apply {
        when (value) {
            is Parcelable -> postcard?.withParcelable(name, value) ?: putParcelableExtra(name, value)
            is Serializable -> postcard?.withSerializable(name, value) ?: extras.putExtra(name, value)
        }
    }

    /**
     * Opens the route from the builder's context. A postcard's navigation gives back what its
     * route makes: a fragment, a provider, or null for an activity.
     */
    @JvmOverloads
    fun navigation(callback: NavigationCallback? = null): Any? {
        val card = postcard ?: return start().let { null }
        return RouteNavigator.getInstance().navigate(contextRef?.get(), card, -1, callback)
    }

    fun navigate() = navigateFrom(null)

    /** navigate, in the form the column page calls. */
    fun launch() = navigate()

    fun navigate(context: Context?) = navigateFrom(context)

    fun navigateTo(context: Context?) = navigateFrom(context)

    fun navigateWith(context: Context?) = navigateFrom(context)

    @JvmOverloads
    fun navigateFrom(context: Context?, callback: NavigationCallback? = null) {
        if (context != null) contextRef = WeakReference(context)
        if (navigation(callback) is Fragment) inHost().navigation(callback)
    }

    /** A fragment route's page in the route host (/app/bind_fragment), the route's extras its arguments. */
    private fun inHost() = create("/app/bind_fragment").also {
        it.contextRef = contextRef
        it.postcard?.with(postcard?.extras)?.withString("KEY_FRAGMENT", postcard?.path)
    }

    /**
     * Opens the route for a result, which the callback gets when the opened page finishes.
     */
    fun navigateForResult(callback: (RouteResult) -> Unit) {
        val card = postcard ?: return startForResult(callback)
        val requestCode = ResultDispatcher.requestCodes.incrementAndGet()
        ResultDispatcher.callbacks.put(requestCode, callback)
        if (RouteNavigator.getInstance().navigate(contextRef?.get(), card, requestCode, null) is Fragment)
            RouteNavigator.getInstance().navigate(contextRef?.get(), inHost().postcard, requestCode, null)
    }

    fun navigateForResult(activity: Activity?, callback: (RouteResult) -> Unit) {
        if (activity != null) contextRef = WeakReference(activity)
        navigateForResult(callback)
    }

    fun startForResult(activity: Activity?, callback: (RouteResult) -> Unit) =
        navigateForResult(activity, callback)

    fun navigate(activity: Activity?, callback: (RouteResult) -> Unit) = navigateForResult(activity, callback)

    fun performForResult(activity: Activity?, callback: (RouteResult) -> Unit) =
        navigateForResult(activity, callback)

    fun navigation(callback: (RouteResult) -> Unit) = navigateForResult(callback)

    fun navigate(callback: (RouteResult) -> Unit) = navigateForResult(callback)

    fun callback(callback: (RouteResult) -> Unit) = navigateForResult(callback)

    fun setCallback(callback: (RouteResult) -> Unit) = navigateForResult(callback)

    fun start(callback: (RouteResult) -> Unit) = navigateForResult(callback)

    /** Opens the route: a postcard's route as navigate does, else the request's uri. */
    override fun start() {
        if (postcard == null) super.start() else navigate()
    }

    class RouteBuilderBuilder : RouteBuilder()

    class Builder : RouteBuilder()

    companion object {

        @JvmStatic
        fun create(path: String) = RouteBuilder().apply {
            postcard = RouteNavigator.getInstance().buildPostcard(path)
        }

        @JvmStatic
        fun build(path: String) = create(path)

        /**
         * The view, when given, lends the route its context.
         */
        @JvmStatic
        @JvmOverloads
        fun of(path: String, view: View? = null) = create(path).apply {
            if (view != null) contextRef = WeakReference(view.context)
        }

        @JvmStatic
        fun toReadFinish() = create("/app/bind_fragment").apply {
            postcard?.withString("KEY_FRAGMENT", "/app/fragment_read_finish_book")
            postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        }

        /**
         * Fills the target's autowired fields through the router's autowired service, if one is
         * registered.
         */
        @JvmStatic
        fun inject(target: Any) {
            (RouteNavigator.getInstance().findProvider(AutowiredService::class.java) as AutowiredService?)
                ?.autowire(target)
        }
    }
}
