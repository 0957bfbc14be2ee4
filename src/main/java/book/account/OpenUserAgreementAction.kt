/*
 * Routes like openAgreement but with the fixed title "用户协议" (User Agreement), suspending while the
 * "REGISTER_CONTENT" config is fetched.
 */
package book.account

import com.mileno.book.http.API
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

suspend fun openUserAgreement() {
    val builder = RouteBuilder()
    builder.contextRef = WeakReference(AppContextHolder.application)
    builder.path("/app/web")
    builder.putParam("title", "用户协议")
    builder.putParam("content", API.fetchConfig(true, name = "REGISTER_CONTENT"))
    builder.navigate()
}
