/*
 * Navigates to the bind_fragment host route, naming the best recommend book list fragment in
 * KEY_FRAGMENT and putting Int.MIN_VALUE in KEY_EXTRA.
 */
package app.bookfind.recommend2

import android.widget.LinearLayout
import router.RouteBuilder as ArouteBuilder

internal object BestRecommendBookListAction : (LinearLayout) -> Unit {

    override fun invoke(click: LinearLayout) {
        ArouteBuilder.create("/app/bind_fragment")
            .withString("KEY_FRAGMENT","/app/fragment_best_recommend_book_list")
            .withInt("KEY_EXTRA",Int.MIN_VALUE)
            .navigate()
    }


}
