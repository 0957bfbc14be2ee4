/*
 * Holds one search hit. Equality and hashing use only the two URLs, so hits with the same
 * addresses but different titles count as equal.
 */
package websearch.site

class SearchResult(val title: String = "", var realUrl: String = "", val rawUrl: String = "") {

    override fun toString(): String {
        return StringBuilder("{")
            .append("title: ")
            .append(title)
            .append(", realUrl: ")
            .append(realUrl)
            .append(", rawUrl: ")
            .append(rawUrl)
            .append("}")
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchResult

        if (realUrl != other.realUrl) return false
        if (rawUrl != other.rawUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // realUrl is mutable and part of the hash, so changing it after the object is placed in a
        // hash set or used as a map key leaves it unfindable there.
        var result = realUrl.hashCode()
        result = 31 * result + rawUrl.hashCode()
        return result
    }
}
