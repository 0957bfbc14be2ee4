/*
 * An ImageView click handler that sets the theme registry mode, opens the recommend-book selection
 * route for a result, and refreshes the activity's topic view when that result returns.
 */
package app.circle.detail

import android.widget.ImageView
import router.RouteBuilder
import me.ThemeRegistry
import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import java.lang.ref.WeakReference

class OpenRecommendBookRoute(private val circle: ActivitySendCircle) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        ThemeRegistry.mode = 1
        RouteBuilder.RouteBuilderBuilder().apply {
            context = WeakReference(circle)
            path("/app/select_recommend_book")
            navigateForResult { _ ->
                with(circle) {
                    refreshTopicView()
                }
            }
        }
    }
}
