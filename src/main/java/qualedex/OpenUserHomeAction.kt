/*
 * A FrameLayout callback that ignores its view and navigates to the user home page route, passing
 * rank.uuid under the key "uuid".
 */
package qualedex

import android.widget.FrameLayout
import drarator.BookShuYouRank
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import core.AppContext as AppContextHolder
import router.RouteBuilder

class OpenUserHomeAction(private val rank: BookShuYouRank) : Lambda<Unit>(1), Function1<FrameLayout, Unit> {
    override fun invoke(p1: FrameLayout) {
        val builder = RouteBuilder.RouteBuilderBuilder()
        // The route is given the application context, held weakly, rather than the clicked view's
        // context.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/mitag/userHomePage")
        builder.withString("uuid", rank.uuid)
        builder.navigate()
    }
}
