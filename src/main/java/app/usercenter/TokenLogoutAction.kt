/*
 * Token callback that logs the user out through UserCenter; the token value is ignored.
 */
package app.usercenter

object TokenLogoutAction : ((String) -> Unit) {
    override fun invoke(token: String) {
        UserCenter.logout()
    }
}
