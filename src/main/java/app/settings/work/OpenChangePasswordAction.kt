/*
 * Uses the same bind-fragment routing as the about-us action, but names the change-password
 * fragment. It is passed as a login callback elsewhere in this package.
 */
package app.settings.work

import router.RouteBuilder as ArouteBuilder

object OpenChangePasswordAction : Function0<Unit> {
    override fun invoke() {
        val builder = ArouteBuilder.build("/app/bind_fragment")
        builder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_change_password")
        builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        builder.navigation()
    }
}
