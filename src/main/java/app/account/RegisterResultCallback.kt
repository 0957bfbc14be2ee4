package app.account

import app.router3.RouteResult

/** What the register page sent back to the email login page: a registered account logs in at once. */
class RegisterResultCallback(private val fragment: FragmentRegister) : (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        val data = routeResult.data
        if (!routeResult.isSuccess() || data == null) return
        fragment.getLoginActivity()?.autoLogin(
            data.getStringExtra("type"), data.getStringExtra("phone"), data.getStringExtra("phoneCode"),
            data.getStringExtra("email"), data.getStringExtra("password")
        )
    }
}
