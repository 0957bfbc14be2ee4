/*
 * Describes one page of a paged response: first and last flags, position and size counters, and
 * the items themselves. The items are read from either a data key or a list key into data. The
 * list property exposes the same items, so both response shapes use one type.
 */
package app.book.model

import com.google.gson.annotations.SerializedName

/**
 * 分页结果
 * @property first Boolean
 * @property last Boolean
 * @property pageIndex Int
 * @property startRecord Int
 * @property totalPage Int
 * @property pageSize Int
 * @property totalRecord Int
 * @property data List<T> 收到的结果放置在一个data的list中，为了兼容某些api的返回结果为list，固多个可能
 */
public class ListResult<T> internal constructor(
    @SerializedName("first")
    val first: Boolean = false,
    @SerializedName("last")
    val last: Boolean = false,
    @SerializedName("pageIndex")
    val pageIndex: Int = 0,
    @SerializedName("startRecord")
    val startRecord: Int = 0,
    @SerializedName("totalPage")
    val totalPage: Int = 0,
    @SerializedName("pageSize")
    val pageSize: Int = 0,
    @SerializedName("totalRecord")
    val totalRecord: Int = 0,
    @SerializedName(value = "data", alternate = ["list"])
    val data: List<T> = emptyList()
) {
    /** The page's items, under the name the friend search reads. */
    val list: List<T> get() = data

    /**
     * The check is against ListResult<*> because T is erased at runtime. Two results with equal
     * counters and equal items match whatever T each was declared with.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListResult<*>) return false

        if (first != other.first) return false
        if (last != other.last) return false
        if (pageIndex != other.pageIndex) return false
        if (startRecord != other.startRecord) return false
        if (totalPage != other.totalPage) return false
        if (pageSize != other.pageSize) return false
        if (totalRecord != other.totalRecord) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans enter as 1 or 0 and the ints are added directly, each step multiplying the
        // running result by 31, over the same fields that equals checks.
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
        return "ListResult(first=$first, last=$last, pageIndex=$pageIndex, startRecord=$startRecord, totalPage=$totalPage, pageSize=$pageSize, totalRecord=$totalRecord, data=$data)"
    }

}
