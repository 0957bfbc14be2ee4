/*
 * Fetches a help article without a loading indicator and opens the detail page. On error,
 * ShowUseHelpErrorLambda launches openUseHelpCoroutine, which tries once more with a loading
 * indicator.
 */
package usercenter.help.provider

import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.help.provider.UseHelpProvider
import core.AppContext as AppContextHolder
import router.RouteBuilder
import app.help.HelpData
import app.http.cache.tryAwait
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/**
 * 获取使用帮助详情并打开详情页；失败时改为带加载框的方式再请求一次。
 */
internal suspend fun showUseHelpCoroutine(scope: CoroutineScope, data: HelpData, provider: UseHelpProvider) {
    // The handler gets scope so the retry runs as its own coroutine instead of inside this call.
    val result = UserApi.helpDetail(data.id, true).tryAwait(onError = ShowUseHelpErrorLambda(scope, provider, data))
    if (result != null) {
        // It uses the same route and parameters as openUseHelpCoroutine, so both paths open the
        // same page.
        RouteBuilder().apply { contextRef = WeakReference(AppContextHolder.application) }.path("/app/fragment_use_help_detail").withParam("title", result.detail?.title).withParam("content", result.detail?.content).navigate()
    }
}
