/*
 * Returns the first non-empty book title from the meta-tag source, then the info-block headings.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

// 小说名提取器
class BookNameExtractor : BookNameSource {

    private val extractors = listOf(
        MetaBookNameExtractor(),
        InfoBookNameExtractor()
    )

    override fun extract(doc: Document, webBookBean: WebBookBean): String {
        var result = ""
        // A thrown exception is swallowed, and the last assigned value, often empty, is returned.
        runCatching {
            for (extractor in extractors){
                result = extractor.extract(doc, webBookBean)
                if (result.isNotEmpty()) break
            }
        }
        return result
    }

}
