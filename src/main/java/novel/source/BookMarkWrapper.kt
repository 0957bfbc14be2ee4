/*
 * Wraps a bookmark list that Gson reads from JSON, with the outer "bookmark_list" array mapped
 * onto BookMark entries. Every bookmark field arrives as a nullable string, including chapterPage,
 * readPercent and createTime, so callers must parse any numbers or times themselves. Equality,
 * hashing and printing cover every field, so equal lists of equal bookmarks make equal wrappers.
 */
package novel.source

import com.google.gson.annotations.SerializedName

class BookMarkWrapper {
    /**
     * Declared val with a null initializer, so it stays null when the "bookmark_list" key is
     * absent; only reflective deserialization sets it.
     */
    @SerializedName("bookmark_list")
    val bookmarkList: List<BookMark>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookMarkWrapper) return false

        if (bookmarkList != other.bookmarkList) return false

        return true
    }

    override fun hashCode(): Int {
        return bookmarkList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BookMarkWrapper(list=$bookmarkList)"
    }

    /**
     * id is the only var. Because equals and hashCode read it, reassigning id on a bookmark
     * already held in a HashSet, or used as a HashMap key, leaves that bookmark filed under its
     * old hash.
     */
    class BookMark (
            @SerializedName("id")
            var id: String? = "",
            @SerializedName("uuid")
            val uuid: String? = "",
            @SerializedName("book_main_id")
            val bookMainId: String? = "",
            @SerializedName("chapter_id")
            val chapterId: String? = "",
            @SerializedName("source_id")
            val sourceId: String? = "",
            @SerializedName("chapter_name")
            val chapterName: String? = "",
            @SerializedName("chapter_page")
            val chapterPage: String? = "",
            @SerializedName("read_percent")
            val readPercent: String? = "",
            @SerializedName("create_time")
            val createTime: String? = ""
    ) {

        /**
         * Compares all nine fields in declaration order and stops at the first mismatch. Null
         * equals only null, and an empty string differs from null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BookMark) return false

            if (id != other.id) return false
            if (uuid != other.uuid) return false
            if (bookMainId != other.bookMainId) return false
            if (chapterId != other.chapterId) return false
            if (sourceId != other.sourceId) return false
            if (chapterName != other.chapterName) return false
            if (chapterPage != other.chapterPage) return false
            if (readPercent != other.readPercent) return false
            if (createTime != other.createTime) return false

            return true
        }

        /**
         * Each step multiplies by 31 before adding the next field's hash, and a null field counts
         * as 0. For example, with only uuid set to "a" (hash 97) and the rest null, the result is
         * 97 * 31^7, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (uuid?.hashCode() ?: 0)
            result = 31 * result + (bookMainId?.hashCode() ?: 0)
            result = 31 * result + (chapterId?.hashCode() ?: 0)
            result = 31 * result + (sourceId?.hashCode() ?: 0)
            result = 31 * result + (chapterName?.hashCode() ?: 0)
            result = 31 * result + (chapterPage?.hashCode() ?: 0)
            result = 31 * result + (readPercent?.hashCode() ?: 0)
            result = 31 * result + (createTime?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BookMarkData(id=$id, uuid=$uuid, bookMainId=$bookMainId, chapterId=$chapterId, sourceId=$sourceId, chapterName=$chapterName, chapterPage=$chapterPage, readPercent=$readPercent, createTime=$createTime)"
        }
    }
}
