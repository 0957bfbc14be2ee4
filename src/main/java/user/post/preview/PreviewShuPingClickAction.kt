/*
 * On a click, opens the user home page post list for the provider's uuid. It passes type "1" and a
 * fixed title run through translateText.
 */
package user.post.preview

import android.widget.LinearLayout
import i18n.translateText
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuPingProvider
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

internal class PreviewShuPingClickAction(private val provider: PreviewShuPingProvider) :
    Function1<LinearLayout, Unit> {

    override fun invoke(p1: LinearLayout) {
        RouteBuilder.RouteBuilderBuilder().apply {
            context = WeakReference(AppContextHolder.application)
            path("/app/fragment_user_home_page_post")
            put("uuid", provider.uuid)
            // Unlike the type "2" and "3" actions, this one adds no isFav extra, so the target
            // page receives none.
            put("type", "1")
            put("title", "精彩书评".translateText())

        }.navigate()
    }
}
