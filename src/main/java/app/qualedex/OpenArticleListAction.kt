/*
 * A TextView click action that routes to the bind_fragment page. It asks that page to host the
 * article list for this recommend module, passing the module's id and title, the type "1", and
 * Int.MIN_VALUE as KEY_EXTRA.
 */
package app.qualedex

import android.widget.TextView
import router.RouteBuilder as ArouteBuilder
import app.drarator.tab.DraraTorTabRecommentModuleData

class OpenArticleListAction(private val item: DraraTorTabRecommentModuleData) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        // run returns the builder from apply, so navigate is called on the builder itself.
        item.run {
            val id = id
            val title = recommendTitle
            ArouteBuilder.build("/app/bind_fragment").apply {
                run {
                    // If postcard is null, no extras are added, yet navigate still runs.
                    postcard?.withString(
                        "KEY_FRAGMENT",
                        "/app/fragment_article_list"
                    )?.withInt(
                        "KEY_EXTRA",
                        Int.MIN_VALUE
                    )?.withString(
                        "id",
                        id
                    )?.withString(
                        "type",
                        "1"
                    )?.withString(
                        "title",
                        title
                    )
                }
            }
        }.navigate()
    }

}
