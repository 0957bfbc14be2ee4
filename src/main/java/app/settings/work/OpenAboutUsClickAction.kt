/*
 * Opens the about-us screen by routing to the bind-fragment host. It names the fragment route in
 * KEY_FRAGMENT and sets KEY_EXTRA to Int.MIN_VALUE.
 */
package app.settings.work

import android.widget.TextView
import router.RouteBuilder as ArouteBuilder

object OpenAboutUsClickAction : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        val builder = ArouteBuilder.build("/app/bind_fragment")
        // When postcard is null, both extras are skipped but navigation still runs.
        builder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_about_us")
        builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        builder.navigation()
    }
}
