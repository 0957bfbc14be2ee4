/*
 * Builds a WebBookBean from a search result page, and fetches chapter lists and chapter text,
 * parsing HTML with Jsoup on the IO dispatcher. Each call parses the HTML once. It then passes the
 * same Document and bean through a chain of composite parsers, so later parsers can read fields
 * that earlier ones set.
 */
package app.crawl

import app.webbook.WebBookChapter as ChapterLink
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import websearch.site.SearchResult

class NetBookExtractor {

    private val baseUrlResolver = CompositeLinkResolver() // 先拿到baseUrl
    private val bookNameParser = CompositeUrlExtractor()
    private val coverParser = CompositeCoverParser()
    private val chapterListParser = CompositeChapterParser()
    private val contentParser = ContentExtractor2()
    val metaParser = BookSiteHtmlExtractor()

    suspend fun extractorBook(searchResult:SearchResult,html:String):WebBookBean{
        var webBook = WebBookBean()
        withContext(Dispatchers.IO){
            val doc = Jsoup.parse(html)
            webBook.bookLink = searchResult.realUrl
            // The base URL is set first because the later parsers receive the bean, and the cover
            // parser reads baseSiteUrl to make its link absolute.
            webBook.baseSiteUrl = baseUrlResolver.resolve(doc,searchResult.realUrl)
            webBook.bookName = bookNameParser.extractField(doc,webBook)
            webBook.bookCover = coverParser.parseDetail(doc,webBook)
            webBook.chapterList = chapterListParser.parseChapters(doc,webBook).toList()
            // Runs only after every field above is filled.
            webBook.createBookId()
        }
        return webBook
    }

    suspend fun extractorBookContent(url:String,html:String):String{
        return withContext(Dispatchers.IO){
            val doc = Jsoup.parse(html)
            contentParser.extractContent(url,doc)
        }
    }

  suspend fun queryChapterList(url:String):List<ChapterLink>{
     return withContext(Dispatchers.IO){
         // Fetches the page itself. Only baseSiteUrl is set on this temporary bean before chapters
         // are parsed.
         val html = metaParser.extractorHtml(url,null)
         val webBook = WebBookBean()
         val doc = Jsoup.parse(html)
         webBook.baseSiteUrl = baseUrlResolver.resolve(doc,url)
         chapterListParser.parseChapters(doc,webBook).toList()
     }
  }


}
