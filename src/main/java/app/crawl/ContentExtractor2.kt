/*
 * Collects chapter text across paginated pages. It extracts text from the current page, looks for
 * a next-page link, downloads that page and repeats until no link is found. Each page's text ends
 * with a newline.
 */
package app.crawl

import org.jsoup.nodes.Document
import java.net.URL
import org.jsoup.Jsoup

/**
 * 正文内容解析，会沿下一页链接继续抓取
 */
class ContentExtractor2  : ContentExtractor{
    private val baseUrlResolver = CompositeLinkResolver() // 先拿到baseUrl


    private val contentParsers = listOf(
        ContentIdExtractor(),
        ContentClassExtractor(),
        ArticleContentExtractor(),
    )



    //下一页的解析
    private val nextPageFinders = listOf(
        BaseNextPageUrlFinder(),
    )

    override fun extractContent(
        siteUrl: String,
        doc: Document
    ): String {
        var contentBuilder = StringBuilder()
        // Resolved once from the first page and reused for every next-page lookup.
        val baseUrl = baseUrlResolver.resolve(doc,siteUrl)

        var currentDoc = doc
        var currentUrl = siteUrl
        try {
            // An empty siteUrl skips the loop and returns an empty string.
            while (currentUrl.isNotEmpty()) {
                println(currentUrl)
                // 1. 提取内容
                for (parser in contentParsers) {
                    // The first parser returning non-empty content wins. A page with no match adds
                    // nothing, but paging still continues.
                    val content = parser.extractContent(siteUrl,currentDoc)
                    if (content.isNotEmpty()) {
                        val html = html.HtmlDocument(content).extractText().decodeEntities().toPlainString()
                        contentBuilder.append(html + "\n")
                        break
                    }
                }

                // 2. 找下一页
                var nextUrl = ""
                for (finder in nextPageFinders) {
                    nextUrl = finder.findNextPageUrl(baseUrl, currentDoc)
                    if (nextUrl.isNotEmpty()) break
                }

                // 3. 无下一页，退出
                if (nextUrl.isEmpty()) {
                    break
                }

                // 4. 加载下一页
                currentUrl = nextUrl
                val conn = URL(currentUrl)
                // A blocking fetch with a 10000 ms timeout; any failure lands in the catch below.
                currentDoc = Jsoup.parse(conn,10000)
            }
        }catch (e:Throwable){

        }
        // Returns the text of all pages read so far, even if a later fetch failed.
        return contentBuilder.toString()
    }
}
