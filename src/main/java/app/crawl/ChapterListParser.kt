/*
 * Turns a book page's chapter list into links: each anchor with an href inside dd items under
 * div#list yields a ChapterLink of the DateFormatter.format value of its resolved URL, that URL
 * and the anchor text.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

class ChapterListParser : ChapterListParser2 {
    override fun parseChapters(doc: Document, novel: WebBookBean): List<ChapterLink> {
        val entries = doc
            .body()
            .select("div[id=list]")
            .select("dd")
            .select("a[href]")
        return entries.map {
            val href = it.attr("href")
            // A null baseSiteUrl is passed on as an empty base.
            val full = resolveUrl(href, novel.baseSiteUrl ?: "")
            ChapterLink(
                DateFormatter.format(full),
                full,
                it.text(),
            )
        }
    }
}
