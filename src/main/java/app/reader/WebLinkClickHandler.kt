/*
 * Handles a tap on the bottom page's marquee ad. It takes the ad at the index held in callback,
 * and if it is a type 2 ad with a non-empty url, it routes to the in-app web page with that url.
 * Other types, an index out of range or an empty url do nothing.
 */
package app.reader

import app.ad2.TextAdListData
import com.frame.reader.page.BottomPage
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.widget.MarqueeTextView

internal class WebLinkClickHandler(
    private val items: List<TextAdListData.TextAdData>,
    private val callback: Ref.IntRef,
    private val page: BottomPage,
)  : Lambda<Unit>(1), Function1<MarqueeTextView, Unit> {


    override fun invoke(p1: MarqueeTextView) {
        ListUtilsHolder.run { }
        items.getOrNull(callback.element)?.let {
            // Type 2 ads open their url in the in-app web page.
            if (it.type == 2) {
                if (it.url.isNotEmpty()) {
                    RouteBuilder.RouteBuilderBuilder().apply {
                        // The router is given only a weak reference to the application.
                        applicationRef = WeakReference(AppContextHolder.application)
                        setPath("/app/web")
                        withString("url", it.url)
                        navigate()
                    }
                }
            }
        }
    }

}
