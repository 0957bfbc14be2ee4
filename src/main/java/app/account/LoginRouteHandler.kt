/*
 * Closes the login activity when a route completes successfully; a failed route leaves it open.
 */
package app.account

import com.mileno.book.common.usercenter.account.ActivityLogin
import app.router3.RouteResult

class LoginRouteHandler(private val activity: ActivityLogin) : (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.isSuccess()) {
            activity.finish()
        }
    }
}
