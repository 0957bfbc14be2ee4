package parser

import html.HtmlDocument
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Reads a chapter page of a book source: the source's rules (SourceItem.regContent, regNextPage)
 * are CSS selectors into the page.
 */
object CoroutineDelays {
    /**
     * The text of the elements the selector picks, one paragraph a line (`<br>` and `<p>` end a
     * line), with every match of the replacement pattern removed; "" where nothing matches.
     */
    fun selectContent(doc: HtmlDocument, selector: String, replacement: String): String {
        if (selector.isEmpty()) return ""
        val text = Jsoup.parse(doc.html).select(selector).joinToString("\n") { lines(it) }
        return if (replacement.isEmpty()) text else text.replace(Regex(replacement), "")
    }

    /** The link of the first element the selector picks, as the page writes it; "" where none. */
    fun selectNextPageUrl(doc: HtmlDocument, selector: String): String {
        if (selector.isEmpty()) return ""
        return Jsoup.parse(doc.html).select(selector).firstOrNull()?.attr("href").orEmpty()
    }

    private fun lines(element: Element): String {
        element.select("br").append("\\n")
        element.select("p").prepend("\\n")
        return element.text().replace("\\n", "\n").lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
    }
}
