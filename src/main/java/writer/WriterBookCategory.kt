/*
 * Holds one book category that Gson decodes from JSON and that Android passes between components
 * as a Parcelable. writeToParcel sets the parcel layout, and CREATOR reads the same fields back in
 * the same order. Equality and hashing cover all five fields, so two instances with the same data
 * compare equal.
 */
package writer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WriterBookCategory(@SerializedName("id")
                         val id: Long = 0L,
                         @SerializedName("pid")
                         val pid: Long = 0L,
                         @SerializedName("book_num")
                         private val bookNum: Int = 0,
                         @SerializedName("category_name")
                         val categoryName: String = "",
                         @SerializedName("category_cover")
                         private val categoryCover: String = "",
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WriterBookCategory) {
            return false
        }
        val that = other as WriterBookCategory
        if (id != that.id) {
            return false
        }
        if (pid != that.pid) {
            return false
        }
        if (bookNum != that.bookNum) {
            return false
        }
        if (categoryName != that.categoryName) {
            return false
        }
        return if (categoryCover != that.categoryCover) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Each Long is folded to an Int by xoring its high half into its low half. For id 5 and
        // pid 7 this gives 5*31+7 = 162, and a bookNum of 3 then makes 31*162+3 = 5025.
        var result = ((id xor (id ushr 32)).toInt() * 31 + (pid xor (pid ushr 32)).toInt())
        result = 31 * result + bookNum
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryCover.hashCode()
        return result
    }

    override fun toString(): String {
        return "WriterBookFenlei(id=" + id + ", pid=" + pid + ", book_num=" + bookNum + ", category_name=" + categoryName + ", category_cover=" + categoryCover + ')'
    }

    /**
     * The field order here is the parcel format: createFromParcel reads the same two longs, one
     * int and two strings in this sequence, so both must change together.
     */
    override fun writeToParcel(out: Parcel, arg: Int) {
        out.writeLong(id)
        out.writeLong(pid)
        out.writeInt(bookNum)
        out.writeString(categoryName)
        out.writeString(categoryCover)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriterBookCategory> = object : Parcelable.Creator<WriterBookCategory> {
            override fun createFromParcel(parcel: Parcel): WriterBookCategory {
                val id = parcel.readLong()
                val pid = parcel.readLong()
                val bookNum = parcel.readInt()
                // Both strings were written from non-null fields, so the non-null assertions hold
                // for parcels produced by writeToParcel.
                val categoryName = parcel.readString()!!
                val categoryCover = parcel.readString()!!
                return WriterBookCategory(id, pid, bookNum, categoryName, categoryCover)
            }

            override fun newArray(size: Int): Array<WriterBookCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
