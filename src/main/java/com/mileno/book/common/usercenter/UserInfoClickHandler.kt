/*
 * Handles a click on the user info row: logged-in users go to the user info page, others get the
 * login dialog.
 */
package com.mileno.book.common.usercenter

import android.widget.LinearLayout
import app.usercenter.UserCenter
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

internal class UserInfoClickHandler(
    private val host: MineFragment
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        if (UserCenter.isLoggedIn()) {
            val builder = Router.RouteBuilder()
            // Navigation uses the application context, held weakly, rather than the host fragment.
            builder.contextRef = WeakReference(AppContextHolder.application)
            builder.path("/app/fragment_my_user_info")
            builder.navigate()
        } else {
            UserCenter.showLoginDialog(host)
        }
    }

}
