/*
 * Click handler that opens the bind-fragment route hosting the hot-top book city fragment.
 */
package book.detail

import android.widget.LinearLayout
import router.RouteBuilder as ArouteBuilder

internal object HotTopClick : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        val builder = ArouteBuilder.of("/app/bind_fragment")
        // When the postcard is null, both extras are skipped, but navigate still runs.
        builder.postcard?.withString(
            "KEY_FRAGMENT",
            "/app/fragment_book_city_hot_top"
        )
        builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        builder.navigate()
    }
}
