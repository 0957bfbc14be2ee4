/*
 * Defines what each search engine supplies and registers the engines in one shared, ordered map.
 */
package websearch.site

import org.jsoup.select.Elements

abstract class SearchSite {

    abstract fun buildSearchUrl(searchKey: String, page: Int): String

    abstract fun getResultSelector(): String

    abstract fun getSiteName(): String

    abstract suspend fun parseBookSite(doc: Elements): MutableList<SearchResult>

    /**
     * BingSite and Qihu360Site both URL-encode the keyword with this fixed suffix appended.
     */
    fun withSiteSuffix(keyword: String) = "$keyword 最新章节 无弹窗 笔趣阁"

    companion object {
        @JvmField
        val sites: LinkedHashMap<String, SearchSite>

        init {
            val qs = Qihu360Site()
            val ss = SougouSite()
            val bs = BingSite()
            val tmpMap = LinkedHashMap<String, SearchSite>()
            // The map keeps insertion order: SougouSite, then 360, then Bing. A repeated display
            // name would replace the earlier site.
            tmpMap[ss.getSiteName()] = ss
            tmpMap[qs.getSiteName()] = qs
            tmpMap[bs.getSiteName()] = bs
            sites = tmpMap
        }
    }

}
