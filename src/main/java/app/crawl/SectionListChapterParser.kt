/*
 * Builds the chapter list from the a[href] links in the section-list ul, one WebBookChapter per
 * link in page order.
 */
package app.crawl

import app.webbook.WebBookChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document
import viewbinding.ext.changeCase

// 目录解析器 - ul.section-list
internal class SectionListChapterParser : ChapterParser {
    override fun parseChapters(doc: Document, bookBean: WebBookBean): List<WebBookChapter> {
        val body = doc.body()
        // The whole class attribute must equal section-list fix, so "fix section-list" does not
        // match.
        val elements = body.select("ul[class=section-list fix]").select("a[href]")
        return elements.map {
            val const = it.attr("href")
            // A relative href is resolved against the base site URL, or against an empty string
            // when that is null.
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
