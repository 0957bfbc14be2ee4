/*
 * Shows exactly one of the home tab's sign and login views: sign when logged in, login when not.
 */
package app.bookstore.ui

import android.view.View

class LoginStateObserver(private val host: HomeTabFragment) : Function1<Boolean, Unit> {
    override fun invoke(isLogin: Boolean) {
        host.apply {
            viewBinding.run {
                vSign.visibility = if (isLogin) View.VISIBLE else View.GONE
                vLogin.visibility = if (isLogin) View.GONE else View.VISIBLE
            }
        }

    }
}
