/*
 * Suspends to fetch the "REGISTER_CONTENT" config, then routes to /app/web with a resource-string
 * title and that content, holding the application only weakly.
 */
package book.account

import app.util5.ResUtils
import com.mileno.book.http.API
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

suspend fun openAgreement() {
    val builder = RouteBuilder()
    builder.contextRef = WeakReference(AppContextHolder.application)
    builder.path("/app/web")
    builder.putParam("title", ResUtils.getString(2131755959))
    builder.putParam("content", API.fetchConfig(true, name = "REGISTER_CONTENT"))
    builder.navigate()
}
