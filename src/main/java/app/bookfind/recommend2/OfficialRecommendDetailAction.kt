/*
 * Opens the recommend detail route for the holder's item, passing holder.item.saysId as the id
 * extra; the id is read when clicked, not at construction.
 */
package app.bookfind.recommend2

import android.widget.RelativeLayout
import router.RouteBuilder
import com.mileno.book.common.bookfind.recommend.provider.OfficialRecommendProvider

class OfficialRecommendDetailAction(private val holder: OfficialRecommendProvider.Holder) :
    (RelativeLayout) -> Unit {
    override fun invoke(click: RelativeLayout) {
        RouteBuilder
            .create("/app/fragment_find_recommend_detail")
            .withString("id", holder.item.saysId)
            .navigate()
    }
}
