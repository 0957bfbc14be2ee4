package app.account

import android.content.Intent
import app.router3.RouteResult

/**
 * Route callback that reads phone/phoneCode/password/email/type extras
 * from the result and calls autoLogin on the login activity.
 */
class PhoneLoginRouteHandler(
    private val fragment: FragmentLoginPhone,
) : (RouteResult) -> Unit {

    override fun invoke(routeResult: RouteResult) {
        // Results without extras are ignored.
        if (!routeResult.hasExtras()) return
        val data: Intent = routeResult.data ?: return
        val phone = data.getStringExtra("phone")
        val phoneCode = data.getStringExtra("phoneCode")
        val password = data.getStringExtra("password")
        val email = data.getStringExtra("email")
        val type = data.getStringExtra("type")
        // Any extra may be null and is passed as is. Nothing happens when getLoginActivity() is null.
        fragment.getLoginActivity()?.autoLogin(type, phone, phoneCode, email, password)
    }
}
