/*
 * When the login route returns success with an intent, this reads the phone, phoneCode, password,
 * email and type extras and passes them to the fragment's loginActivity autoLogin. A failed route,
 * a null intent or a null loginActivity does nothing.
 */
package app.account

import app.router3.RouteResult

/**
 * 登录路由的返回结果处理：成功时取出账号信息并自动登录
 */
class LoginRouteResultHandler2(private val fragment: PhoneRegisterFragment) : (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.isSuccess()) {
            routeResult.intent?.run {
                val phone = getStringExtra("phone")
                val phoneCode = getStringExtra("phoneCode")
                val password = getStringExtra("password")
                val email = getStringExtra("email")
                val type = getStringExtra("type")
                fragment.loginActivity?.autoLogin(type, phone, phoneCode, email, password)
            }
        }
    }
}
