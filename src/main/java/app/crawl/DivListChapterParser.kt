/*
 * Builds the chapter list from the a[href] links inside dd items of the div whose id is list, one
 * WebBookChapter per link in page order.
 */
package app.crawl

import app.webbook.WebBookChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document
import viewbinding.ext.changeCase

// 目录解析器 - div#list
internal class DivListChapterParser : ChapterParser {
    override fun parseChapters(doc: Document, bookBean: WebBookBean): List<WebBookChapter> {
        val body = doc.body()
        // No matching div gives an empty list.
        val elements = body.select("div[id=list]").select("dd").select("a[href]")
        return elements.map {
            val const = it.attr("href")
            // A relative href is resolved against the book's base site URL, or against an empty
            // string when that is null.
            val webUrl = HtmlUtils.absUrl(const, bookBean.baseSiteUrl ?: "")
            // The changeCase(false) form goes first, the absolute URL second and the link text
            // third.
            val changeCase = webUrl.changeCase(false)
            WebBookChapter(
                changeCase,
                webUrl,
                it.text()
            )
        }
    }
}
