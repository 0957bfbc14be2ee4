/*
 * Opens the shared bind-fragment host route with three arguments: the find-password fragment path,
 * Int.MIN_VALUE as the extra, and type "email".
 */
package app.account

import android.widget.TextView
import router.RouteBuilder as ArouteBuilder

object FindPasswordClick : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val arouteBuilder = ArouteBuilder.build("/app/bind_fragment")
        // The postcard may be null, and then each safe call skips its argument while navigation
        // still runs.
        arouteBuilder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_find_password")
        arouteBuilder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        arouteBuilder.postcard?.withString("type", "email")
        arouteBuilder.navigation()
    }
}
