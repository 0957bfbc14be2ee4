/*
 * Bank type record that Gson fills from JSON and that is flattened into a Parcel, either on its
 * own or inline inside WriterBankData. Its four fields are written as one long and then three
 * strings, and WriterBankTypeCreator reads them back in that same order.
 */
package writer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WriterBankType(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("bank_name")
    val bank_name: String = "",
    @SerializedName("bank_card")
    val bank_card: String = "",
    @SerializedName("create_date")
    val create_date: String = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout, and changing it also shifts the layout of every
     * WriterBankData parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(bank_name)
        out.writeString(bank_card)
        out.writeString(create_date)
    }
    class WriterBankTypeCreator : Parcelable.Creator<WriterBankType> {
        /**
         * Consumes exactly four values, leaving the parcel positioned at WriterBankData's next
         * field.
         */
        override fun createFromParcel(parcel: Parcel): WriterBankType {
            return WriterBankType(
                (parcel.readLong()),
                (parcel.readString())!!,
                (parcel.readString())!!,
                (parcel.readString())!!
            )
        }

        override fun newArray(size: Int): Array<WriterBankType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriterBankType> = WriterBankTypeCreator()
    }
}
