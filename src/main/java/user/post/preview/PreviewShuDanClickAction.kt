/*
 * On a click, opens the user home page post list for the provider's uuid. It passes type "3", a
 * fixed title run through translateText, and the item's isFav flag.
 */
package user.post.preview

import android.widget.LinearLayout
import i18n.translateText
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuDanProvider
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

internal class PreviewShuDanClickAction(
    private val provider: PreviewShuDanProvider,
    private val item: PreviewShuDanItem
) : Function1<LinearLayout, Unit> {

    override fun invoke(p1: LinearLayout) {
        RouteBuilder.RouteBuilderBuilder().apply {
            // The route is given the application context in a WeakReference, not the clicked
            // view's context.
            context = WeakReference(AppContextHolder.application)
            path("/app/fragment_user_home_page_post")
            put("uuid", provider.uuid)
            // The sibling actions pass "1" and "2" here for their own lists.
            put("type", "3")
            put("title", "热门书单".translateText())
            putBoolean("isFav", item.isFav)

        }.navigate()
    }
}
