package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.litepal.LitePal

/** Fetches a search site's result pages for a crawl. */
class BookSearcher {
    val extractor = BookSiteHtmlExtractor()

    /** The web books kept on this device whose name holds [keyword]: what a search shows when no site finds one. */
    fun search(keyword: String): List<WebBookBean> =
        LitePal.where("bookName like ?", "%$keyword%").find(WebBookBean::class.java)
}
