/*
 * Opens the phone registration route when a TextView is clicked, and hands the route's result to a
 * handler bound to the owning fragment.
 */
package app.account

import android.content.Context
import android.widget.TextView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

class OpenRegisterAction(private val owner: PhoneRegisterFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val builder = RouteBuilder.Builder()
        // Falls back to the application context when the fragment has no activity.
        builder.contextRef = WeakReference<Context>(owner.activity ?: AppContextHolder.application)
        builder.path("/app/register")
        builder.withString("type", "phone")
        builder.navigation(LoginRouteResultHandler2(owner))
    }
}
