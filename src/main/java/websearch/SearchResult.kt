/*
 * Holds one search hit, and equality and hashing use only realUrl and rawUrl, so hits with the
 * same links but different titles are equal. realUrl is mutable so it can be filled in after
 * creation.
 */
package websearch

class SearchResult(val title: String  = "", var realUrl: String = "", val rawUrl: String = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != SearchResult::class.java) return false

        other as SearchResult

        if (realUrl != other.realUrl) return false
        if (rawUrl != other.rawUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = realUrl.hashCode()
        result = 31 * result + rawUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "{title: $title, realUrl: $realUrl, rawUrl: $rawUrl}"
    }
}
