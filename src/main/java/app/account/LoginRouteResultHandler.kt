/*
 * Acts as a route-result callback. When a result succeeds and carries data, it reads the login
 * fields from that data and asks the fragment's live ActivityLogin to log in automatically.
 */
package app.account

import app.router3.RouteResult

class LoginRouteResultHandler(private val fragment: LoginEmailFragment): (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.isSuccess()) {
            val bundle = routeResult.data
            if (bundle != null) {
                val phone = bundle.getStringExtra("phone")
                val phoneCode = bundle.getStringExtra("phoneCode")
                val password = bundle.getStringExtra("password")
                val email = bundle.getStringExtra("email")
                val type = bundle.getStringExtra("type")
                // Nothing happens when the fragment has no live ActivityLogin.
                fragment.getLoginActivity()?.autoLogin(type, phone, phoneCode, email, password)
            }
        }
    }
}
