/*
 * Holds an HTML string and derives cleaned copies from it through regex and literal replacements.
 * Every transform returns a new HtmlDocument and leaves the receiver untouched, so calls can
 * chain, for example decodeEntities then toPlainString.
 */
package html

import java.util.regex.Pattern

public class HtmlDocument {
    final val html: String

    public constructor(html: String) {
        this.html = html
    }

    final fun extractText(): HtmlDocument {
        // 删除script标签
        val html0 = replaceRegex(this.html, "<script[^>]*?>[\\s\\S]*?<\\/script>", "")
        val html1 = replaceRegex(html0, "", "")
        val html2 = replaceRegex(html1, "", "")

        return HtmlDocument(html2.trim())
    }

    /**
     * Spaces are removed everywhere, then blank lines collapse and all newlines go, so "a b\n\nc"
     * becomes "ab\n\nc", then "ab\nc", then "abc".
     */
    final fun toPlainString(): String {
        val html0 = replaceRegex(this.html, "", "")
        // 去除空格
        val html1 = replaceRegex(html0, "[ ]*", "")
        // 去除空行
        val html2 = replaceRegex(html1, "\n\n", "\n")
        // 去除换行
        val html3 = html2.replace("\n", "", false)

        return StringBuilder("").append(html3).toString()
    }

    /**
     * Matcher.replaceAll treats $ and \ in the replacement as group references and escapes.
     */
    final fun replaceRegex(target: String, regex: String?, replacement: String?): String {
        // 2: 忽略大小写
        val pattern = Pattern.compile(regex, 2)
        val matcher = pattern.matcher(target)
        val result = matcher.replaceAll(replacement)
        return result
    }

    fun decodeEntities(): HtmlDocument {
        var html = this.html
        // The entities and line-break tags: an empty pattern would put its replacement between every two characters.
        html = html.replace("&nbsp;", " ", false)
        html = html.replace("&quot;", "\"", false)
        html = html.replace("&apos;", "'", false)
        // &amp; is decoded before &lt; and &gt;, so "&amp;lt;" ends up as "<".
        html = html.replace("&amp;", "&", false)
        html = html.replace("&lt;", "<", false)
        html = html.replace("&mdash;", "", false)
        html = html.replace("&gt;", ">", false)
        html = html.replace("", "", false)
        html = html.replace("", "", false)
        html = html.replace("&hellip;", "", false)

        // These tag patterns are case-sensitive, unlike replaceRegex. Opening and closing p tags
        // both become newlines, so "<p>a</p>" yields "\na\n".
        html = Pattern.compile("<br\\s*/?>").matcher(html).replaceAll("\n")
        html = Pattern.compile("<p[^>]*>").matcher(html).replaceAll("\n")
        html = html.replace("\r", "", false)
        html = Pattern.compile("</p>").matcher(html).replaceAll("\n")
        return HtmlDocument(html)
    }
}
