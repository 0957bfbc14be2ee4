/*
 * Shows loading on the welcome screen while it fetches config JSON from the current base URL's
 * v1/config_with_names endpoint. It then opens the /app/web route with the protocol string as
 * title and the fetched JSON as content.
 */
package app.home

import app.measurement.UrlConfig
import core.AppContext as AppContextHolder
import router.RouteBuilder
import com.mileno.book.R
import com.mileno.book.common.home.ActivityWelcome
import com.mileno.book.http.API
import java.lang.ref.WeakReference

suspend fun loadAgreement(welcome: ActivityWelcome) {
    welcome.showLoading()
    val configUrl = UrlConfig.current().baseUrl() + "v1/config_with_names"
    val configJson = API.fetchConfig(
        true, configUrl
    )
    welcome.onConfigLoaded()
    val routeBuilder = RouteBuilder()
    // The route holds the application context weakly rather than the activity.
    routeBuilder.context = WeakReference(
        AppContextHolder.application
    )
    routeBuilder.path("/app/web")
    routeBuilder.param(
        "title",
        welcome.getString(R.string.setting_protocol)
    )
    routeBuilder.param(
        "content",
        configJson
    )
    routeBuilder.navigate()
}
