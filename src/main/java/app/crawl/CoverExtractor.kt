/*
 * Takes a cover URL from meta tags, else from page images, then resolves it against the book's
 * base site URL.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import htmlutil.HtmlUtils
import org.jsoup.nodes.Document

// 封面提取
class CoverExtractor : CoverSource {

    private val extractors = listOf(
        MetaCoverSource(),
        ImageCoverSource()
    )

    override fun extract(doc: Document, webBookBean: WebBookBean): String {
        var result = ""
        runCatching {
            for (extractor in extractors){
                result = extractor.extract(doc, webBookBean)
                if (result.isNotEmpty()) break
            }
            // Empty results skip resolution, and a null base URL falls back to an empty string.
            if (result.isNotEmpty()) result = HtmlUtils.absoluteUrl(result, webBookBean.baseSiteUrl ?: "")
        }
        return result
    }
}
