/*
 * Defines what each search adapter supplies: display name, paged query URL, result-container
 * selector and parser. It also keeps a registry of adapters keyed by display name.
 */
package websearch

import org.jsoup.select.Elements

abstract class SearchSite {
    abstract fun siteName(): String
    abstract fun buildSearchUrl(keyword: String, pageIndex: Int): String
    abstract suspend fun parseBookSite(doc: Elements): List<SearchResult>
    abstract fun resultSelector(): String

    /**
     * Appends a fixed set of extra terms after the keyword, separated by spaces.
     */
    fun decorateQuery(keyword: String): String {
        return "$keyword 最新章节 无弹窗 笔趣阁"
    }

    companion object {
        /**
         * Insertion order sets the listing order; a repeated siteName replaces the earlier adapter
         * under that key.
         */
        val sites = LinkedHashMap<String, SearchSite>().apply {
            val qihu360Site = Qihu360Site()
            val site92 = BaseUrlHolder()
            val bingSite = BingSite()
            put(site92.siteName(), site92)
            put(qihu360Site.siteName(), qihu360Site)
            put(bingSite.siteName(), bingSite)
        }
    }
}
