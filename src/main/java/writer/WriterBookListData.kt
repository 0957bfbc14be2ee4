/*
 * Holds one page of the writer's book list as Gson decodes it. The paging metadata stays private
 * and only the books are exposed through data. The class is not Parcelable, so only the
 * WriterBookData entries inside it can travel through Android parcels. Equality, hashing and
 * toString still cover every paging field.
 */
package writer

import com.google.gson.annotations.SerializedName

class WriterBookListData {
    @SerializedName("first")
    private val first: Boolean = false

    @SerializedName("last")
    private val last: Boolean = false

    @SerializedName("pageIndex")
    private val pageIndex: Int = 0

    @SerializedName("startRecord")
    private val startRecord: Int = 0

    @SerializedName("totalPage")
    private val totalPage: Int = 0

    @SerializedName("pageSize")
    private val pageSize: Int = 0

    @SerializedName("totalRecord")
    private val totalRecord: Int = 0

    /**
     * Defaults to an empty list, so a response without a data key yields no books rather than
     * null.
     */
    @SerializedName("data")
    val data: List<WriterBookData> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WriterBookListData) {
            return false
        }

        if (first != other.first) {
            return false
        }
        if (last != other.last) {
            return false
        }
        if (pageIndex != other.pageIndex) {
            return false
        }
        if (startRecord != other.startRecord) {
            return false
        }
        if (totalPage != other.totalPage) {
            return false
        }
        if (pageSize != other.pageSize) {
            return false
        }
        if (totalRecord != other.totalRecord) {
            return false
        }
        // List equality compares the books pairwise in order using WriterBookData.equals.
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The booleans count as 1 or 0. With first true and last false, the first two steps give
        // 31*1+0 = 31 before the ints are mixed in.
        var result = if (first) 1 else 0
        result = 31 * result + (if (last) 1 else 0)
        result = 31 * result + pageIndex
        result = 31 * result + startRecord
        result = 31 * result + totalPage
        result = 31 * result + pageSize
        result = 31 * result + totalRecord
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "WriterBookListData(first=" + first + ", last=" + last + ", pageIndex=" + pageIndex + ", startRecord=" + startRecord + ", totalPage=" + totalPage + ", pageSize=" + pageSize + ", totalRecord=" + totalRecord + ", data=" + data + ')'
    }
}
