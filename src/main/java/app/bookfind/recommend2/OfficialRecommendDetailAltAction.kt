/*
 * Uses the same route as OfficialRecommendDetailAction but is keyed by holder.altItem.saysId, so a
 * click opens the detail for altItem rather than item; the id is read when clicked.
 */
package app.bookfind.recommend2

import android.widget.RelativeLayout
import router.RouteBuilder
import com.mileno.book.common.bookfind.recommend.provider.OfficialRecommendProvider

class OfficialRecommendDetailAltAction(private val holder: OfficialRecommendProvider.Holder) :
    (RelativeLayout) -> Unit {
    override fun invoke(click: RelativeLayout) {
        RouteBuilder
            .create("/app/fragment_find_recommend_detail")
            .withString("id", holder.altItem.saysId)
            .navigate()
    }

}
