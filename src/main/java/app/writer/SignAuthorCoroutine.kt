package app.writer

import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.measurement.CommonUtils
import app.reward2.InputUtils
import router.RouteBuilder
import app.usercenter.UserCenter as DialogHelper
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty

suspend fun FragmentWriterSign.signAuthor() {
    showLoading(true)
    // Falls back to the stored base URL when none has been set yet
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    val request = InputUtils.buildRequest(
        StringBuilder(), CacheUrl.baseUrl, "v1/author", r1.b
    )
    val result = request.addQuery(
        "author_name",
        "小白作家" + DialogHelper.getSetting("").takeLast(6)
    ).parseEmpty()
        .tryAwait {
            hideLoading()
            r1.b.e?.invoke(it)
        }
    if (result != null) {
        hideLoading()
        CommonUtils.checkNotEmpty("签约成功")
        // Opens the writer center before closing this page, so after signing the user lands there.
        val route = RouteBuilder.create("/app/bind_fragment")
        route.postcard?.withString("KEY_FRAGMENT", "/app/fragment_writer_center")
        route.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
        route.navigate()
        finishPage()
    }
}
