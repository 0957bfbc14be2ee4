/*
 * Represents one volume of a book, decoded by Gson and carried as a Parcelable, together with a
 * checked flag that only isChecked exposes. writeToParcel and CREATOR agree on six strings
 * followed by the flag as an int. Equality and hashing include the flag, so two volumes that match
 * in every other field are unequal when their checked values differ.
 */
package writer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * checked is bound to the JSON key "_null_" as written, so it stays false unless a response
 * carries that key.
 */
class WriterBookVolumeData(@SerializedName("id")
                           val id: String = "",
                           @SerializedName("uuid")
                           private val uuid: String = "",
                           @SerializedName("book_id")
                           private val bookId: String = "",
                           @SerializedName("ticket_name")
                           val ticketName: String = "",
                           @SerializedName("ticket_intro")
                           val ticketIntro: String = "",
                           @SerializedName("create_date")
                           private val createDate: String = "",
                           @SerializedName("_null_")
                           private var checked: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WriterBookVolumeData) {
            return false
        }
        val that = other as WriterBookVolumeData
        if (id != that.id) {
            return false
        }
        if (uuid != that.uuid) {
            return false
        }
        if (bookId != that.bookId) {
            return false
        }
        if (ticketName != that.ticketName) {
            return false
        }
        if (ticketIntro != that.ticketIntro) {
            return false
        }
        // createDate is compared last among the strings, and checked then settles the result, so
        // the flag decides equality only when every other field matches.
        return if (createDate != that.createDate) {
            false
        } else checked == that.checked
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + bookId.hashCode()
        result = 31 * result + ticketName.hashCode()
        result = 31 * result + ticketIntro.hashCode()
        result = 31 * result + createDate.hashCode()
        // The flag is mixed in as 1 or 0, matching how equals treats it.
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WriterBookVolumeData(id=" + id + ", uuid=" + uuid + ", book_id=" + bookId + ", ticket_name=" + ticketName + ", ticket_intro=" + ticketIntro + ", create_date=" + createDate + ", _null_=" + checked + ')'
    }

    override fun writeToParcel(out: Parcel, arg: Int) {
        out.writeString(id)
        out.writeString(uuid)
        out.writeString(bookId)
        out.writeString(ticketName)
        out.writeString(ticketIntro)
        out.writeString(createDate)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel turns any
        // nonzero value back into true.
        out.writeInt(if (checked) 1 else 0)
    }

    /**
     * Read-only access to checked, which has no other public getter or setter in this class.
     */
    fun isChecked(): Boolean {
        return checked
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriterBookVolumeData> = object : Parcelable.Creator<WriterBookVolumeData> {
            override fun createFromParcel(parcel: Parcel): WriterBookVolumeData {
                // Reads the values back in writeToParcel's order. The non-null assertions hold
                // because all six strings come from non-null fields.
                val id = parcel.readString()!!
                val uuid = parcel.readString()!!
                val bookId = parcel.readString()!!
                val ticketName = parcel.readString()!!
                val ticketIntro = parcel.readString()!!
                val createDate = parcel.readString()!!
                val checked = parcel.readInt() != 0
                return WriterBookVolumeData(id, uuid, bookId, ticketName, ticketIntro, createDate, checked)
            }

            override fun newArray(size: Int): Array<WriterBookVolumeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
