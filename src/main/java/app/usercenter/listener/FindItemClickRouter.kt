/*
 * Routes a tap on a comment item to the detail page chosen by saysInfo.type, with saysId as "id".
 * Type 1 opens book find comment detail, 2 opens circle detail and 3 opens recommend detail. A
 * null saysInfo or any other type does nothing.
 */
package app.usercenter.listener

import android.widget.RelativeLayout
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router
import user.UserCommentList

class FindItemClickRouter(
    private val source: UserCommentList.UserCommentData,
) : Function1<RelativeLayout, Unit> {
    override fun invoke(p1: RelativeLayout) {
        // A null saysInfo makes the subject null, which matches no branch.
        when (source.saysInfo?.type) {
            1 -> {
                var builder = Router.RouteBuilder()
                builder.contextRef = WeakReference(AppContextHolder.application)
                builder.path("/app/fragment_book_find_comment_detail")
                // saysInfo is non-null here because its type matched; the three branches differ
                // only in path.
                builder.putParam("id", source.saysInfo!!.saysId)
                builder.navigate()
            }
            2 -> {
                var builder2 = Router.RouteBuilder()
                builder2.contextRef = WeakReference(AppContextHolder.application)
                builder2.path("/app/fragment_find_circle_detail")
                builder2.putParam("id", source.saysInfo!!.saysId)
                builder2.navigate()
            }
            3 -> {
                var builder3 = Router.RouteBuilder()
                builder3.contextRef = WeakReference(AppContextHolder.application)
                builder3.path("/app/fragment_find_recommend_detail")
                builder3.putParam("id", source.saysInfo!!.saysId)
                builder3.navigate()
            }
        }
    }
}
