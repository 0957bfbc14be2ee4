/*
 * Shows a loading indicator on provider.fragment and fetches the help article for data.id. If the
 * request returns a result, it routes to the help detail page with that article's title and
 * content.
 */
package usercenter.help.provider

import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.help.provider.UseHelpProvider
import core.AppContext as AppContextHolder
import router.RouteBuilder
import app.help.HelpData
import app.http.cache.tryAwait
import loading.dismissLoading as hideLoading
import loading.showLoading
import java.lang.ref.WeakReference

/**
 * 显示加载框，获取使用帮助详情并打开详情页。
 */
internal suspend fun openUseHelpCoroutine(provider: UseHelpProvider, data: HelpData) {
    provider.fragment.showLoading()
    // The second argument here is false, while showUseHelpCoroutine passes true. Errors go to
    // OpenUseHelpErrorLambda and are not retried.
    val result = UserApi.helpDetail(data.id, false).tryAwait(onError = OpenUseHelpErrorLambda)
    if (result != null) {
        // The route uses the application context, held through a weak reference. A missing detail
        // sends a null title and content.
        RouteBuilder().apply { contextRef = WeakReference(AppContextHolder.application) }.path("/app/fragment_use_help_detail").withParam("title", result.detail?.title).withParam("content", result.detail?.content).navigate()
    }
    // The indicator is hidden whether or not a result came back.
    provider.fragment.hideLoading()
}
