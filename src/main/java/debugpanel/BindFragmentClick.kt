/*
 * Click handler that opens the bind-fragment route with the web book test fragment path and
 * Int.MIN_VALUE as extras. The extras are skipped when postcard is null, but navigation still
 * runs.
 */
package debugpanel

import android.widget.TextView
import router.RouteBuilder as ArouteBuilder

object BindFragmentClick : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        val builder = ArouteBuilder.build("/app/bind_fragment")
        builder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_test_webbook")
        builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        builder.navigate()
    }
}
