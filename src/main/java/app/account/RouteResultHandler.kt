package app.account

import app.router3.RouteResult
import com.mileno.book.common.usercenter.account.ActivityLogin

/**
 * Closes the login activity when a route reports success; a failure leaves it open.
 */
class RouteResultHandler(private val loginActivity: ActivityLogin) : (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.isSuccess) {
            loginActivity.finish()
        }
    }
}
