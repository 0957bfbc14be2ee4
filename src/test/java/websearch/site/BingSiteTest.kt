/*
 * Checks that BingSite builds the search URL for a page number. It also checks which entries of a
 * parsed result page it reads as book sites, and in what order.
 */
package websearch.site

import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reading a search engine's result page for the sites that may hold a book. */
@RunWith(RobolectricTestRunner::class)
class BingSiteTest {
    @Test
    fun readsTheLinkedResultsInPageOrder() {
        val site = BingSite()
        // Page 3 gives first=20, the offset of the first result. The query is the book name
        // followed by further percent-encoded words joined with '+'.
        assertEquals("https://cn.bing.com/search?q=%E4%B9%A6+%E6%9C%80%E6%96%B0%E7%AB%A0%E8%8A%82+%E6%97%A0%E5%BC%B9%E7%AA%97+%E7%AC%94%E8%B6%A3%E9%98%81&first=20", site.buildSearchUrl("书", 3))
        val page = Jsoup.parse(
            """<ol id="b_results">
              <li class="b_algo"><h2><a href="https://a.example/book/1">Book one</a></h2></li>
              <li class="b_algo"><h2>no link</h2></li>
              <li class="b_ad"><h2><a href="https://ad.example">Ad</a></h2></li>
              <li class="b_algo"><h2><a href="https://b.example/2">Book two</a></h2></li>
            </ol>"""
        )
        // runBlocking is needed because parseBookSite suspends. Of the four items, only the two
        // b_algo entries with a link come back, in page order.
        val results = runBlocking { site.parseBookSite(page.select(site.getResultSelector())) }
        assertEquals(listOf("Book one", "Book two"), results.map { it.title })
        // realUrl here equals the link's href.
        assertEquals("https://b.example/2", results[1].realUrl)
    }
}
