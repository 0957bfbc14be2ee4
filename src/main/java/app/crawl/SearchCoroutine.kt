/*
 * Handles one search result. It fetches the book page through the launcher's NetBookExtractor,
 * extracts a WebBookBean, and launches FindBookCoroutine or NotFindBookCoroutine on the main
 * thread. Every branch calls countDown(1) on the shared SearchState once and passes the result
 * into the launched block.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import crawl.getBookIndexHtmlUseCache
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope
import websearch.SearchResult

suspend fun CoroutineScope.searchCoroutine(
    searchResult: SearchResult,
    launcher: CrawlLauncher,
    callback: CrawlCallback
) {

    var webBookBean = WebBookBean()
    // 解析搜索页面找到的链接-到网页中找到书籍地址并加载
    val bookPageUrl = searchResult.getRealUrl()
    var htmlStr: String? = bookPageUrl.getBookIndexHtmlUseCache(launcher.searcher)
    // If this coroutine was cancelled during the fetch, it throws here, so nothing is reported for
    // this result.
    ensureActive()
    // 将搜索结果发送给用户
    if (htmlStr.isNullOrEmpty()) {
        val state = launcher.extractor.countDown(1)
        launcher.launch(block = NotFindBookCoroutine(callback, searchResult, state))
    } else {
        // 解析网页得到书籍信息
        webBookBean = launcher.searcher.extractBook(searchResult, htmlStr)
        // A bean taken from non-empty HTML can still fail validBook, and that case is reported
        // like an empty page.
        if (webBookBean.validBook()) {
            val state = launcher.extractor.countDown(1)
            launcher.launch(
                block = FindBookCoroutine(
                    callback,
                    searchResult,
                    webBookBean,
                    state
                )
            )
        } else {//网页无法解析
            val state = launcher.extractor.countDown(1)
            launcher.launch(
                block = NotFindBookCoroutine(
                    callback,
                    searchResult,
                    state
                )
            )
        }
    }
}
